/*
 * A levelable item, built with argument 1, with no behaviour of its own.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.LevelableItem;

public class GroundPounderItem extends LevelableItem{

	public GroundPounderItem() {
		super(1);
	}
}
