/*
 * Subclasses AbstractCoin, passing the fixed value 1024 and adding nothing else.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.AbstractCoin;

public class Exp1024Item extends AbstractCoin {


    public Exp1024Item() {
        super(1024);
    }

}
