/*
 * Subclasses AbstractCoin, passing the fixed value 1 and adding nothing else.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.AbstractCoin;

public class Exp1Item extends AbstractCoin {


    public Exp1Item() {
        super(1);
    }

}
