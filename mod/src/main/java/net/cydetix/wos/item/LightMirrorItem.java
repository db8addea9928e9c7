/*
 * Levelable item with no behaviour of its own; it passes 1 to LevelableItem.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;

public class LightMirrorItem extends LevelableItem{

    public LightMirrorItem()
    {
        super(1);
    }
}
