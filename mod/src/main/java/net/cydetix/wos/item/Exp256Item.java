/*
 * Subclasses AbstractCoin, passing the fixed value 256 and adding nothing else.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.AbstractCoin;

public class Exp256Item extends AbstractCoin {


    public Exp256Item() {
        super(256);
    }

}
