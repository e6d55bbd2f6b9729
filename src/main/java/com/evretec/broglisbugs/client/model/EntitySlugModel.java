/*
 * Defines the slug's part tree and poses it on each m_6973_ call from the animations in
 * EntitySlugAnimation. createBodyLayer builds the tree Root, then RootMod, then Body, Head and
 * Tail, with LE, LF, RF and RE under Head. The constructor fetches Root and Head from the given
 * root by those same strings. A renamed part must therefore be renamed in both places and in the
 * animation channel names. m_6973_ first runs m_233569_ on every part, then sets the head angles,
 * then applies IDLE and one of WALK or SWIM.
 */
package com.evretec.broglisbugs.client.model;

import com.evretec.broglisbugs.client.animation.EntitySlugAnimation;
import com.evretec.broglisbugs.entity.custom.EntitySlug;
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


public class EntitySlugModel<T extends EntitySlug> extends HierarchicalModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("broglisbugs", "entity_slug"), "main");
	private final ModelPart body;
	private final ModelPart head;
	public EntitySlugModel(ModelPart root) {
		this.body = root.m_171324_("Root");
		// Head sits two levels below Root, so the lookup must pass through RootMod.
		// applyHeadRotation writes its angles to this nested part.
		this.head = body.m_171324_("RootMod").m_171324_("Head");

	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		
		// Root gets the only nonzero offset at this level, 21.5 on the second axis. RootMod below
		// it adds none.
		PartDefinition Root = partdefinition.m_171599_("Root", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 21.5F, 0.0F));
		
		PartDefinition RootMod = Root.m_171599_("RootMod", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		
		RootMod.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(32, 0).m_171488_(-3.0F, -5.0F, -2.5F, 6.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 2.5F, 0.0F));
		
		PartDefinition Head = RootMod.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(32, 11).m_171488_(-2.0F, -3.01F, -4.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 1.5F, -1.5F));
		
		// LE, LF, RF and RE carry no cubes of their own. Each holds a pose and a single child
		// cube, and the animation channels name the parent, not the _r1 child. LE and RE differ
		// only in the sign of the first offset (1.0 against -1.0). LF and RF differ in the same
		// way.
		PartDefinition LE = Head.m_171599_("LE", CubeListBuilder.m_171558_(), PartPose.m_171423_(1.0F, -2.0F, -4.0F, -1.0472F, 0.0F, 0.0F));
		
		// The child's second rotation component of -0.1745 here, and +0.1745 in rf_r1 and re_r1,
		// is fixed in the layer and is not named by any animation channel.
		LE.m_171599_("le_r1", CubeListBuilder.m_171558_().m_171514_(0, 20).m_171488_(-1.0F, -2.01F, -3.0F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.1745F, 0.0F));
		
		PartDefinition LF = Head.m_171599_("LF", CubeListBuilder.m_171558_(), PartPose.m_171423_(1.0F, -2.0F, -4.0F, 0.2618F, 0.0F, 0.0F));
		
		LF.m_171599_("lf_r1", CubeListBuilder.m_171558_().m_171514_(23, 23).m_171488_(-1.0F, -0.01F, -2.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.1745F, 0.0F));
		
		PartDefinition RF = Head.m_171599_("RF", CubeListBuilder.m_171558_(), PartPose.m_171423_(-1.0F, -2.0F, -4.0F, 0.2618F, 0.0F, 0.0F));
		
		RF.m_171599_("rf_r1", CubeListBuilder.m_171558_().m_171514_(21, 0).m_171488_(-1.0F, -0.01F, -2.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.1745F, 0.0F));
		
		PartDefinition RE = Head.m_171599_("RE", CubeListBuilder.m_171558_(), PartPose.m_171423_(-1.0F, -2.0F, -4.0F, -1.0472F, 0.0F, 0.0F));
		
		RE.m_171599_("re_r1", CubeListBuilder.m_171558_().m_171514_(13, 19).m_171488_(-1.0F, -2.01F, -3.0F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.1745F, 0.0F));
		
		RootMod.m_171599_("Tail", CubeListBuilder.m_171558_().m_171514_(34, 20).m_171488_(-2.0F, -3.01F, -1.0F, 4.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 1.5F, 2.5F));
		
		// Every offset passed to m_171514_ above, such as (32, 11) or (34, 20), stays below 64 on
		// both axes.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Drawing only body reaches the whole tree, because every other part was created under
		// Root.
		body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public ModelPart m_142109_() {
		return body;
	}

	@Override
	public void m_6973_(@NotNull EntitySlug entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Runs m_233569_ on every part returned by m_171331_ before anything else is set in this
		// call.
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		this.applyHeadRotation(entity, netHeadYaw, headPitch, ageInTicks);

		this.m_233381_(entity.idleAnimationState, EntitySlugAnimation.IDLE, ageInTicks);
		// Only one of WALK and SWIM is applied per call, while IDLE above is applied in both
		// cases. WALK runs when m_20072_() is false and takes limbSwing and limbSwingAmount with
		// both factors set to 10.0f. Otherwise SWIM runs through entity.swimAnimationState.
		if (!entity.m_20072_()) {
			this.m_267799_(EntitySlugAnimation.WALK, limbSwing, limbSwingAmount, 10.0f, 10.0f);
		} else {
			this.m_233381_(entity.swimAnimationState, EntitySlugAnimation.SWIM, ageInTicks);
		}
	}
	private void applyHeadRotation(EntitySlug entity, float netHeadYaw, float netHeadPitch, float ageInTicks) {
		// Yaw is passed to m_14036_ with -25 and 25, and pitch with -20 and 20, before scaling.
		netHeadYaw = Mth.m_14036_(netHeadYaw, -25.0F, 25.0F);
		netHeadPitch = Mth.m_14036_(netHeadPitch, -20.0F, 20.0F);

		// Pitch goes to f_104203_ and yaw to f_104204_. At the values 20 and 25 these become 20 ×
		// 0.009106066 ≈ 0.1821 and 25 × 0.009239979 ≈ 0.2310. The WALK and SWIM channels named
		// Head are applied after this in m_6973_.
		this.head.f_104203_ = netHeadPitch * 0.009106066F;
		this.head.f_104204_ = netHeadYaw * 0.009239979F;

	}
}
