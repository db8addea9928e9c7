// Stand-in for the Minecraft/Forge host: Util constants.
package net.minecraft;

import java.util.UUID;

public class Util {
    /** NIL_UUID */
    public static final UUID f_137441_ = new UUID(0L, 0L);
}
