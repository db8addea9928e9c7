// Stand-in for the Minecraft/Forge host: a data-fixer type (BlockEntityType.Builder.build takes one; the mod passes null).
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
