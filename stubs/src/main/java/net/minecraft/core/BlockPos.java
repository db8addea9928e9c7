// Stand-in for the Minecraft/Forge host: an immutable block position.
package net.minecraft.core;

public class BlockPos extends Vec3i {
    /** ZERO */
    public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);

    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos(Vec3i v) {
        this(v.m_123341_(), v.m_123342_(), v.m_123343_());
    }

    /** containing: the block holding the given point */
    public static BlockPos m_274561_(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /** offset */
    public BlockPos m_7918_(int dx, int dy, int dz) {
        return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(m_123341_() + dx, m_123342_() + dy, m_123343_() + dz);
    }

    /** offset(Vec3i) */
    public BlockPos m_121955_(Vec3i v) {
        return m_7918_(v.m_123341_(), v.m_123342_(), v.m_123343_());
    }

    /** relative */
    public BlockPos m_121945_(Direction direction) {
        return m_7918_(direction.m_122429_(), direction.m_122430_(), direction.m_122431_());
    }

    /** relative(direction, steps) */
    public BlockPos m_5484_(Direction direction, int steps) {
        return m_7918_(direction.m_122429_() * steps, direction.m_122430_() * steps, direction.m_122431_() * steps);
    }

    /** above */
    public BlockPos m_7494_() { return m_121945_(Direction.UP); }
    /** below */
    public BlockPos m_7495_() { return m_121945_(Direction.DOWN); }
    /** north */
    public BlockPos m_122012_() { return m_121945_(Direction.NORTH); }
    /** south */
    public BlockPos m_122019_() { return m_121945_(Direction.SOUTH); }
    /** west */
    public BlockPos m_122024_() { return m_121945_(Direction.WEST); }
    /** east */
    public BlockPos m_122029_() { return m_121945_(Direction.EAST); }

    /** immutable */
    public BlockPos m_7949_() { return this; }
}
