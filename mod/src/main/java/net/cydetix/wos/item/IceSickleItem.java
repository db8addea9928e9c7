/*
 * Levelable item with no behaviour of its own; it passes 1 to LevelableItem.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;

public class IceSickleItem extends LevelableItem{

    public IceSickleItem()
    {
        super(1);
    }
}
