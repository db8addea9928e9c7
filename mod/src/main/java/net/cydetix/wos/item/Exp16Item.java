/*
 * Subclasses AbstractCoin, passing the fixed value 16 and adding nothing else.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.AbstractCoin;

public class Exp16Item extends AbstractCoin {


    public Exp16Item() {
        super(16);
    }

}
