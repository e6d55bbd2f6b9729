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
     * Only the four listed variants have an entry; get on any other key returns null.
     */
    public static final Map<SnailShellVariant, ResourceLocation> LOCATION_BY_VARIANT =
            Util.m_137469_(Maps.newEnumMap(SnailShellVariant.class), p_174788_ -> {
                p_174788_.put(SnailShellVariant.PLAIN,
                        new ResourceLocation("broglisbugs", "textures/layer/snail_shell_layer.png"));
                p_174788_.put(SnailShellVariant.STRIPED,
                        new ResourceLocation("broglisbugs",
                                "textures/layer/snail_shell_layer_2.png"));
                p_174788_.put(SnailShellVariant.REDDISH,
                        new ResourceLocation("broglisbugs",
                                "textures/layer/snail_shell_layer_3.png"));
                p_174788_.put(SnailShellVariant.YELLOW,
                        new ResourceLocation("broglisbugs",
                                "textures/layer/snail_shell_layer_4.png"));
            });

    public SnailShellLayer(RenderLayerParent<EntitySnail, EntitySnailModel<EntitySnail>> p_174795_,
            EntityModelSet p_174796_) {
        super(p_174795_);
        // Own model instance from the snail's LAYER_LOCATION, kept separate from the parent's
        // model.
        this.model =
                new EntitySnailModel<>(p_174796_.m_171103_(EntitySnailModel.LAYER_LOCATION));
    }

    /**
     * Unlike the slime layers, the shell has no condition and is drawn on every call.
     */
    @Override
    public void m_6494_(@NotNull PoseStack p_116078_, @NotNull MultiBufferSource p_116079_,
            int p_116080_, EntitySnail p_116081_, float p_116082_, float p_116083_,
            float p_116084_, float p_116085_, float p_116086_, float p_116087_) {
        ResourceLocation SNAIL_SHELL_LOCATION;
        // The name "Gary", in any case as in the body renderer, replaces the variant texture. Any
        // other name falls back to the variant map.
        if (p_116081_.m_7755_().getString().equalsIgnoreCase("Gary")) {
            // Created anew on every render call for a named snail.
            SNAIL_SHELL_LOCATION =new ResourceLocation(
                    "broglisbugs", "textures/layer/snail_shell_layer_gary.png");
        } else {
            SNAIL_SHELL_LOCATION = LOCATION_BY_VARIANT.get(p_116081_.getShellVariant());

        }
        EntityModel<EntitySnail> entitymodel = this.model();
        // Prepare and copy parent state before posing, then hand the posed model to m_117359_.
        entitymodel.m_6839_(p_116081_, p_116082_, p_116083_, p_116084_);
        (this.m_117386_()).m_102624_(entitymodel);
        entitymodel.m_6973_(p_116081_, p_116082_, p_116083_, p_116085_, p_116086_, p_116087_);
        // Colour 1.0 on each channel leaves the shell texture untinted.
        this.m_117359_(this.m_117386_(), this.model, SNAIL_SHELL_LOCATION, p_116078_,
                p_116079_, p_116080_, p_116081_, p_116082_, p_116083_, p_116085_, p_116086_,
                p_116087_, p_116084_, 1.0F, 1.0F, 1.0F);
    }

    protected EntityModel<EntitySnail> model() {
        return this.model;
    }
}
