/*
 * Picks a shell texture for each snail frame and renders with it through m_117359_, using full 1.0
 * color values. A name of Gary wins over the shell variant; otherwise the texture comes from a
 * static map keyed by the variant the entity reports. Before that call, the layer's own
 * EntitySnailModel is prepared with the entity's swing values, handed to the parent model through
 * m_102624_, and posed with the head angles.
 */
package com.evretec.broglisbugs.client.renderer.layer;

import com.evretec.broglisbugs.client.model.EntitySnailModel;
import com.evretec.broglisbugs.entity.custom.EntitySnail;
import com.evretec.broglisbugs.entity.variant.SnailShellVariant;
import com.google.common.collect.Maps;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.minecraft.Util;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)

public class SnailShellLayer extends RenderLayer<EntitySnail, EntitySnailModel<EntitySnail>> {
    private final EntitySnailModel<EntitySnail> model;
    /**
     * Built once at class load: Util.m_137469_ runs the lambda on a new EnumMap, which puts in one
     * texture for each of the four listed variants. EnumMap.get returns null for any variant with
     * no entry here.
     */
    public static final Map<SnailShellVariant, ResourceLocation> LOCATION_BY_VARIANT =
            Util.m_137469_(Maps.newEnumMap(SnailShellVariant.class), map -> {
                map.put(SnailShellVariant.PLAIN,
                        new ResourceLocation("broglisbugs", "textures/layer/snail_shell_layer.png"));
                map.put(SnailShellVariant.STRIPED,
                        new ResourceLocation("broglisbugs",
                                "textures/layer/snail_shell_layer_2.png"));
                map.put(SnailShellVariant.REDDISH,
                        new ResourceLocation("broglisbugs",
                                "textures/layer/snail_shell_layer_3.png"));
                map.put(SnailShellVariant.YELLOW,
                        new ResourceLocation("broglisbugs",
                                "textures/layer/snail_shell_layer_4.png"));
            });

    public SnailShellLayer(RenderLayerParent<EntitySnail, EntitySnailModel<EntitySnail>> parent,
            EntityModelSet modelSet) {
        super(parent);
        this.model =
                new EntitySnailModel<>(modelSet.m_171103_(EntitySnailModel.LAYER_LOCATION));
    }

    @Override
    public void m_6494_(@NotNull PoseStack poseStack, @NotNull MultiBufferSource bufferSource,
            int packedLight, EntitySnail entity, float limbSwing, float limbSwingAmount,
            float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        ResourceLocation shellLocation;
        // The name "Gary", in any case as in the body renderer, replaces the variant texture. Any
        // other name falls back to the variant map.
        if (entity.m_7755_().getString().equalsIgnoreCase("Gary")) {
            shellLocation = new ResourceLocation(
                    "broglisbugs", "textures/layer/snail_shell_layer_gary.png");
        } else {
            shellLocation = LOCATION_BY_VARIANT.get(entity.getShellVariant());

        }
        // Posing goes through model(), but the draw call passes the field this.model directly. A
        // subclass that overrides model() therefore changes the instance that is posed, not the
        // one passed as the model to m_117359_.
        EntityModel<EntitySnail> entitymodel = this.model();
        entitymodel.m_6839_(entity, limbSwing, limbSwingAmount, partialTick);
        this.m_117386_().m_102624_(entitymodel);
        entitymodel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        this.m_117359_(this.m_117386_(), this.model, shellLocation, poseStack,
                bufferSource, packedLight, entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw,
                headPitch, partialTick, 1.0F, 1.0F, 1.0F);
    }

    /**
     * Returns the same instance on every call, and render uses it for the prepare, parent copy and
     * pose steps.
     */
    protected EntityModel<EntitySnail> model() {
        return this.model;
    }
}
