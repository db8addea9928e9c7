// Stand-in for the Minecraft/Forge host: the six block faces with their axes and unit normals.
package net.minecraft.core;

public enum Direction {
    DOWN(Axis.Y, AxisDirection.NEGATIVE, 0, -1, 0, -1),
    UP(Axis.Y, AxisDirection.POSITIVE, 0, 1, 0, -1),
    NORTH(Axis.Z, AxisDirection.NEGATIVE, 0, 0, -1, 2),
    SOUTH(Axis.Z, AxisDirection.POSITIVE, 0, 0, 1, 0),
    WEST(Axis.X, AxisDirection.NEGATIVE, -1, 0, 0, 1),
    EAST(Axis.X, AxisDirection.POSITIVE, 1, 0, 0, 3);

    private final Axis axis;
    private final Vec3i normal;

    /**
     * axisDirection and data2d are dropped here; Minecraft keeps them for getAxisDirection and
     * get2DDataValue.
     */
    Direction(Axis axis, AxisDirection axisDirection, int x, int y, int z, int data2d) {
        this.axis = axis;
        this.normal = new Vec3i(x, y, z);
    }

    /** getAxis */
    public Axis m_122434_() { return axis; }

    /** getNormal */
    public Vec3i m_122436_() { return normal; }

    /** getStepX */
    public int m_122429_() { return normal.m_123341_(); }
    /** getStepY */
    public int m_122430_() { return normal.m_123342_(); }
    /** getStepZ */
    public int m_122431_() { return normal.m_123343_(); }

    /** getOpposite */
    public Direction m_122424_() {
        return switch (this) {
            case DOWN -> UP;
            case UP -> DOWN;
            case NORTH -> SOUTH;
            case SOUTH -> NORTH;
            case WEST -> EAST;
            case EAST -> WEST;
        };
    }

    /** fromAxisAndDirection */
    public static Direction m_122387_(Axis axis, AxisDirection axisDirection) {
        return switch (axis) {
            case X -> axisDirection == AxisDirection.POSITIVE ? EAST : WEST;
            case Y -> axisDirection == AxisDirection.POSITIVE ? UP : DOWN;
            case Z -> axisDirection == AxisDirection.POSITIVE ? SOUTH : NORTH;
        };
    }

    /** getName */
    public String m_122433_() { return name().toLowerCase(java.util.Locale.ROOT); }

    @Override
    public String toString() { return m_122433_(); }

    public enum Axis {
        X, Y, Z;
    }

    public enum AxisDirection {
        POSITIVE(1), NEGATIVE(-1);

        /**
         * The step is ignored in this stub; Minecraft stores it for getStep.
         */
        AxisDirection(int step) { }
    }
}
