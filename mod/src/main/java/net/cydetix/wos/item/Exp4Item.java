/*
 * Subclasses AbstractCoin, passing the fixed value 4 and adding nothing else.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.AbstractCoin;

public class Exp4Item extends AbstractCoin {


    public Exp4Item() {
        super(4);
    }

}
