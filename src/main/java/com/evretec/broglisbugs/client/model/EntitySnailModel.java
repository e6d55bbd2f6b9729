/*
 * Defines the snail's part tree and poses it each frame from the entity's state. createBodyLayer
 * builds every part under a single "Root", with textures cut from a 64 by 64 image. The
 * constructor later looks parts up by those same names, so renaming a part in only one place
 * breaks it. m_6973_ clears all poses, then either plays only the hiding animation or aims the
 * head and runs idle plus a walk or swim animation. Drawing and resetting both start from the
 * stored root, so every part follows it.
 */
package com.evretec.broglisbugs.client.model;

import com.evretec.broglisbugs.client.animation.EntitySnailAnimation;
import com.evretec.broglisbugs.entity.custom.EntitySnail;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import org.jetbrains.annotations.NotNull;

public class EntitySnailModel<T extends EntitySnail> extends HierarchicalModel<T> {
    /**
     * Key for the baked layer; the renderers pass it to their context to get the root part this
     * constructor receives.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("broglisbugs", "entity_snail"), "main");
    private final ModelPart body;
    private final ModelPart head;


    public EntitySnailModel(ModelPart root) {
        this.body = root.m_171324_("Root");
        // The head is reached through Root and then RootMod, matching the nesting in
        // createBodyLayer, so moving Head to another parent there means changing this path too.
        this.head = this.body.m_171324_("RootMod").m_171324_("Head");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // Root carries the only vertical offset, 21.5 units down Y; every other pose is relative
        // to its parent, so all parts inherit it.
        PartDefinition Root = partdefinition.m_171599_("Root", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 21.5F, 0.0F));

        // RootMod has no cubes and a zero pose; Body, Shell, Tail and Head all hang from it, so
        // one transform on it moves them together.
        PartDefinition RootMod = Root.m_171599_("RootMod", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        RootMod.m_171599_("Body",
                CubeListBuilder.m_171558_().m_171514_(32, 0).m_171488_(-3.0F, -5.0F, -2.5F, 6.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 2.5F, 0.0F));

        RootMod.m_171599_("Shell",
                CubeListBuilder.m_171558_().m_171514_(0, 27).m_171488_(-3.5F, -8.0F, 0.0F, 7.0F, 8.0F, 7.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, -1.0F, -3.0F, -0.1309F, 0.0F, 0.0F));

        RootMod.m_171599_("Tail",
                CubeListBuilder.m_171558_().m_171514_(34, 20).m_171488_(-2.0F, -3.01F, -1.0F, 4.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 1.5F, 2.5F));

        PartDefinition Head = RootMod.m_171599_("Head",
                CubeListBuilder.m_171558_().m_171514_(32, 11).m_171488_(-2.0F, -3.01F, -4.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 1.5F, -1.5F));

        // LE, LF, RF and RE attach to Head and so turn with it; each left and right pair mirrors
        // in the sign of its X offset and of its child's Y rotation.
        PartDefinition LE = Head.m_171599_("LE", CubeListBuilder.m_171558_(), PartPose.m_171423_(1.0F, -2.0F, -4.0F, -1.0472F, 0.0F, 0.0F));

        LE.m_171599_("le_r1",
                CubeListBuilder.m_171558_().m_171514_(0, 20).m_171488_(-1.0F, -2.01F, -3.0F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.1745F, 0.0F));

        PartDefinition LF = Head.m_171599_("LF", CubeListBuilder.m_171558_(), PartPose.m_171423_(1.0F, -2.0F, -4.0F, 0.2618F, 0.0F, 0.0F));

        LF.m_171599_("lf_r1",
                CubeListBuilder.m_171558_().m_171514_(23, 23).m_171488_(-1.0F, -0.01F, -2.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.1745F, 0.0F));

        PartDefinition RF = Head.m_171599_("RF", CubeListBuilder.m_171558_(), PartPose.m_171423_(-1.0F, -2.0F, -4.0F, 0.2618F, 0.0F, 0.0F));

        RF.m_171599_("rf_r1",
                CubeListBuilder.m_171558_().m_171514_(21, 0).m_171488_(-1.0F, -0.01F, -2.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.1745F, 0.0F));

        PartDefinition RE = Head.m_171599_("RE", CubeListBuilder.m_171558_(), PartPose.m_171423_(-1.0F, -2.0F, -4.0F, -1.0472F, 0.0F, 0.0F));

        RE.m_171599_("re_r1",
                CubeListBuilder.m_171558_().m_171514_(13, 19).m_171488_(-1.0F, -2.01F, -3.0F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.1745F, 0.0F));

        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }


    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public ModelPart m_142109_() {
        return body;
    }

    @Override
    public void m_6973_(@NotNull EntitySnail entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Every part's pose is reset first; without this, the head rotation and keyframes from the
        // last frame would carry over into the next.
        m_142109_().m_171331_().forEach(ModelPart::m_233569_);

        // Hiding overrides everything else: the head ignores where the snail looks, and neither
        // idle, walk nor swim plays.
        if (entity.isHiding()) {
            this.m_233381_(entity.hidingAnimationState, EntitySnailAnimation.HIDE, ageInTicks);
        } else {
            this.applyHeadRotation(entity, netHeadYaw, headPitch, ageInTicks);
            this.m_233381_(entity.idleAnimationState, EntitySnailAnimation.IDLE, ageInTicks);
            // Out of water, the walk keyframes are driven by limb swing with 10 and 10 as factors;
            // in water, the swim state animation runs instead.
            if (!entity.m_20072_()) {
                this.m_267799_(EntitySnailAnimation.WALK, limbSwing, limbSwingAmount, 10f, 10f);
            } else {
                this.m_233381_(entity.swimAnimationState, EntitySnailAnimation.SWIM, ageInTicks);
            }
        }

    }

    private void applyHeadRotation(EntitySnail entity, float netHeadYaw, float netHeadPitch, float ageInTicks) {
        // Clamping bounds the turn: a yaw of 40 becomes 25 and gives about 0.231, and a pitch of
        // -30 becomes -20 and gives about -0.182.
        netHeadYaw = Mth.m_14036_(netHeadYaw, -25.0F, 25.0F);
        netHeadPitch = Mth.m_14036_(netHeadPitch, -20.0F, 20.0F);

        // Scale the clamped look angles into head rotation
        this.head.f_104203_ = netHeadPitch * 0.009106066F;
        this.head.f_104204_ = netHeadYaw * 0.009239979F;
    }
}
