/*
 * Defines an item whose only behavior is passing three fixed constructor arguments to
 * LevelableItem.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;

public class IceSickleItem
extends LevelableItem {
    public IceSickleItem() {
        super("maker_golf", "ice_sickle", 1);
    }
}
