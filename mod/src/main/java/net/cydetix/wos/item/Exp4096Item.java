/*
 * Subclasses AbstractCoin, passing the fixed value 4096 and adding nothing else.
 */
package net.cydetix.wos.item;

import net.cydetix.wos.AbstractCoin;

public class Exp4096Item extends AbstractCoin {


    public Exp4096Item() {
        super(4096);
    }

}
