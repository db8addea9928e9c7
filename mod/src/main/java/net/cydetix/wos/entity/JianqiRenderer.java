/*
 * Draws an entity that supplies an item stack by rendering that stack, rotated from the entity's
 * interpolated yaw and pitch, scaled three times, and lit at full block light. The texture method
 * returns the shared atlas, since the drawing goes through the item renderer rather than through a
 * texture of its own.
 */
package net.cydetix.wos.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public class JianqiRenderer<T extends Entity & ItemSupplier> extends EntityRenderer<T> {

    private static final float MIN_CAMERA_DISTANCE_SQUARED = 3.5f * 3.5f;
    private final ItemRenderer itemRenderer;

    public JianqiRenderer(EntityRendererProvider.Context ctx, boolean pFullBright) {
        super(ctx);
        this.itemRenderer = ctx.m_174025_();
    }

    public JianqiRenderer(EntityRendererProvider.Context context) {
        this(context, false);
    }

    @Override
    protected int m_6086_(T pEntity, BlockPos pPos) {
        // Returns 15 whatever the position, so the block-light part is always at its top value.
        return 15;
    }

    @Override
    public void m_7392_(T pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {
        // The pose pushed here is popped before the parent call, so the rotation and scale apply
        // only to the item.
        pMatrixStack.m_85836_();
        //Flip item upright and increase size
        pMatrixStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(pPartialTicks, pEntity.f_19859_, pEntity.m_146908_()) - 90.0F));
        // Pitch is interpolated between f_19860_ and m_146909_, then offset by 45 degrees; for
        // example, a previous value of 10, a current value of 20 and pPartialTicks 0.5 give 15, so
        // the rotation is -30 degrees.
        pMatrixStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(pPartialTicks, pEntity.f_19860_, pEntity.m_146909_()) - 45f));
        // The uniform factor of 3 comes after the rotations, so it scales the already rotated
        // item.
        pMatrixStack.m_85841_(3, 3, 3);
        // The entity's own m_7846_ stack is drawn in the GROUND display context with the incoming
        // packed light and the default overlay.
        this.itemRenderer.m_269128_(pEntity.m_7846_(), ItemDisplayContext.GROUND,
                pPackedLight, OverlayTexture.f_118083_, pMatrixStack, pBuffer, pEntity.m_9236_(), pEntity.m_19879_());
        pMatrixStack.m_85849_();
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }


    @NotNull
    @Override
    public ResourceLocation m_5478_(Entity pEntity) {
        // The shared atlas is returned because the item renderer supplies the actual textures.
        return TextureAtlas.f_118259_;
    }
}
