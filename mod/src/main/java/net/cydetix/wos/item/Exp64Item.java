/*
 * Subclasses AbstractCoin, passing the fixed value 64 and adding nothing else.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.AbstractCoin;

public class Exp64Item extends AbstractCoin {


    public Exp64Item() {
        super(64);
    }

}
