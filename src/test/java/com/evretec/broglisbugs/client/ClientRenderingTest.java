/*
 * Checks what the client draws for the slug and snail, using the renderers that one client load
 * builds at class set-up. bug makes a bug in its own fresh Level, sets both variant keys through
 * NBT and adds an optional name. tick sets the rain flag and then ticks the bug. draw runs the
 * bug's renderer into a recording buffer that keeps each vertex's render type, x, z and red. The
 * other helpers reduce those vertices or the model's part transforms to plain lists and maps for
 * the tests to compare.
 */
package com.evretec.broglisbugs.client;

import static com.evretec.broglisbugs.entity.BroglisBugsEntities.ENTITY_SLUG;
import static com.evretec.broglisbugs.entity.BroglisBugsEntities.ENTITY_SNAIL;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.util.*;
import java.util.function.Supplier;
import javax.imageio.ImageIO;

import com.evretec.broglisbugs.client.animation.*;
import com.evretec.broglisbugs.client.model.*;
import com.evretec.broglisbugs.client.renderer.*;
import com.evretec.broglisbugs.entity.custom.*;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

/** Client jobs, through the renderers that the loader builds for the client. */
@SuppressWarnings("unchecked")
class ClientRenderingTest {
    static final ModLoader LOADER = ModLoader.load(Dist.CLIENT);
    static final EntityType<EntitySlug> SLUG = ENTITY_SLUG.get();
    static final EntityType<EntitySnail> SNAIL = ENTITY_SNAIL.get();
    /**
     * These are the part names poses reads; a name with no matching part in a model is left out of
     * its map, so one list serves both bugs.
     */
    static final List<String> PARTS = List.of("RootMod", "Body", "Shell", "Tail", "Head", "LE", "LF", "RF", "RE");

    record Vertex(RenderType type, float x, float z, float red) {}

    @Test
    void registeredRenderersAndLayersBakeTheirOwnLayer() {
        assertInstanceOf(EntitySlugRenderer.class, LOADER.getRenderers().get(SLUG));
        assertInstanceOf(EntitySnailRenderer.class, LOADER.getRenderers().get(SNAIL));
        // 8 corners per cube: 7 cubes in the slug; 8 in the snail, drawn again by the shell layer
        assertEquals(56, draw(bug(SLUG, null, 0), 0).size());
        assertEquals(128, draw(bug(SNAIL, null, 0), 0).size());
        // Each context holds only one model layer, so a renderer given the other bug's layer must
        // fail with IllegalArgumentException.
        var slugOnly = context(EntitySlugModel.LAYER_LOCATION, EntitySlugModel::createBodyLayer);
        var snailOnly = context(EntitySnailModel.LAYER_LOCATION, EntitySnailModel::createBodyLayer);
        assertDoesNotThrow(() -> new EntitySlugRenderer(slugOnly));
        assertDoesNotThrow(() -> new EntitySnailRenderer(snailOnly));
        assertThrows(IllegalArgumentException.class, () -> new EntitySlugRenderer(snailOnly));
        assertThrows(IllegalArgumentException.class, () -> new EntitySnailRenderer(slugOnly));
    }

    @Test
    void texturesComeFromNameOrVariantAndBabiesAreDrawnSmaller() {
        // Variant 2 gives yellow, matching the id SlugVariant assigns to YELLOW.
        assertEquals(List.of("entity/slug/entity_slug_yellow.png"), textures(bug(SLUG, null, 2)));
        EntitySnail snail = bug(SNAIL, "Gary", 1);
        assertEquals(List.of("entity/snail/entity_snail_gary.png", "layer/snail_shell_layer_gary.png"), textures(snail));
        List<Vertex> adult = draw(snail, 0);
        snail.setBaby(true);
        List<Vertex> baby = draw(snail, 0);
        // Vertices come out in the same order for both draws, so the baby's x and z must be the
        // adult's times 0.75, vertex by vertex.
        for (int i = 0; i < adult.size(); i++) {
            assertEquals(adult.get(i).x() * 0.75F, baby.get(i).x(), 1e-5F);
            assertEquals(adult.get(i).z() * 0.75F, baby.get(i).z(), 1e-5F);
        }
    }

    @Test
    void nameBranchesIgnoreCase() {
        // Names match case-insensitively but must match whole. "Slug" is no special name, so
        // variant 1 gives brown. "Gary!" falls back to the plain snail body, with shell variant 3
        // drawn as snail_shell_layer_4.
        assertEquals(List.of("entity/slug/entity_slug_katsuyu.png"), textures(bug(SLUG, "kATSUYU", 1)));
        assertEquals(List.of("entity/slug/entity_slug_slugma.png"), textures(bug(SLUG, "slugma", 1)));
        assertEquals(List.of("entity/slug/entity_slug_brown.png"), textures(bug(SLUG, "Slug", 1)));
        assertEquals(List.of("entity/snail/entity_snail_gary.png", "layer/snail_shell_layer_gary.png"),
                textures(bug(SNAIL, "gARY", 2)));
        assertEquals(List.of("entity/snail/entity_snail.png", "layer/snail_shell_layer_4.png"),
                textures(bug(SNAIL, "Gary!", 3)));
    }

    @Test
    void slimeSwirlsOverSlimyBugsAndMovesWithTime() {
        EntitySlug slug = bug(SLUG, null, 0);
        tick(slug, true);
        List<Vertex> swirl = swirl(draw(slug, 0.5F));
        RenderType type = swirl.get(0).type();
        // The swirl's UV offset is (tickCount + partialTicks) × 0.01, wrapped into 0..1; for
        // example, tickCount 1 and partialTicks 0.5 give 0.015.
        float offset = (slug.tickCount + 0.5F) * 0.01F % 1.0F;
        assertEquals("textures/layer/slime_layer.png", type.texture().getPath());
        assertEquals(offset, type.uOffset(), 1e-6F);
        assertEquals(offset, type.vOffset(), 1e-6F);
        assertTrue(swirl.stream().allMatch(v -> v.red() == 0.5F));
        // A different partialTicks gives another offset, so the swirl also moves between ticks.
        assertNotEquals(offset, swirl(draw(slug, 0.75F)).get(0).type().uOffset(), 1e-6F);
    }

    @Test
    void slimeNeedsASlimyVisibleBug() {
        for (EntityType<?> type : List.of(SLUG, SNAIL)) {
            Entity bug = bug(type, null, 0);
            assertEquals(0, swirl(draw(bug, 0)).size());
            tick(bug, true);
            // A tick in rain makes the bug slimy. The swirl then covers 7 cubes of 8 corners on
            // the slug and one set of 8 cubes on the snail.
            assertEquals(type == SLUG ? 56 : 64, swirl(draw(bug, 0)).size());
            // Invisibility alone, with no further tick, removes the swirl.
            bug.setInvisible(true);
            assertEquals(0, swirl(draw(bug, 0)).size());
        }
    }

    @Test
    void animationsMoveTheirPartsFromTheRestPoseEachFrame() {
        // Each call checks walk, idle and swim on a fresh bug. The snail it returns is then hurt
        // and ticked, after which only HIDE's bones may move.
        animates(SLUG, EntitySlugAnimation.IDLE, EntitySlugAnimation.WALK, EntitySlugAnimation.SWIM);
        Entity snail = animates(SNAIL, EntitySnailAnimation.IDLE, EntitySnailAnimation.WALK, EntitySnailAnimation.SWIM);
        ((EntitySnail) snail).hurt(new DamageSource("test"), 1F);
        tick(snail, false);
        assertEquals(EntitySnailAnimation.HIDE.boneAnimations().keySet(), moved(snail, false));
    }

    @Test
    void headTurnIsClampedBeforeScaling() {
        for (EntityType<?> type : List.of(SLUG, SNAIL)) {
            Entity bug = bug(type, null, 0);
            // Yaw and pitch beyond ±25 and ±20 give the same pose as the limits themselves.
            assertEquals(pose(bug, 0, 25, 20), pose(bug, 0, 90, 60));
            assertEquals(pose(bug, 0, -25, -20), pose(bug, 0, -90, -60));
            List<Float> head = pose(bug, 0, 25, 20).get("Head"), inside = pose(bug, 0, 24, 19).get("Head");
            // Indices 3 and 4 are Head's f_104203_ and f_104204_. Values at 25 and 20 exceed those
            // at 24 and 19, so the limits lie at those numbers, not below them.
            assertTrue(head.get(3) > inside.get(3) && head.get(4) > inside.get(4));
        }
    }

    @Test
    void hidingReplacesHeadTurnIdleAndWalk() {
        EntitySnail snail = bug(SNAIL, null, 0);
        tick(snail, false);
        // Before the hurt, limb swing 1.4 with yaw 20 and pitch 10 changes the pose, so the later
        // equality means hiding overrides all three.
        assertNotEquals(pose(snail, 0, 0, 0), pose(snail, 1.4F, 20, 10));
        snail.hurt(new DamageSource("test"), 1F);
        for (int i = 0; i < 30; i++) {
            tick(snail, false);
        }
        Map<String, List<Float>> held = pose(snail, 0, 0, 0);
        for (int i = 0; i < 7; i++) {
            tick(snail, false);
        }
        assertEquals(held, pose(snail, 1.4F, 20, 10));
    }

    @Test
    void everyTextureDrawnIsABlank64x64Png() throws Exception {
        Set<ResourceLocation> drawn = new HashSet<>();
        for (EntityType<?> type : List.of(SLUG, SNAIL)) {
            for (String name : Arrays.asList(null, "Katsuyu", "Slugma", "Gary")) {
                // Four names and variants 0 to 3 on both types, each ticked in rain so the slime
                // layer is drawn too, add up to 13 distinct textures.
                for (int variant = 0; variant < 4; variant++) {
                    Entity bug = bug(type, name, variant);
                    tick(bug, true);
                    draw(bug, 0).forEach(v -> drawn.add(v.type().texture()));
                }
            }
        }
        assertEquals(13, drawn.size());
        for (ResourceLocation texture : drawn) {
            BufferedImage image = ImageIO.read(getClass().getResource("/assets/broglisbugs/" + texture.getPath()));
            assertEquals(64, image.getWidth());
            assertEquals(64, image.getHeight());
            for (int x = 0; x < 64; x++) {
                for (int y = 0; y < 64; y++) {
                    // Every pixel must equal pixel (0,0), so the image is a single colour.
                    assertEquals(image.getRGB(0, 0), image.getRGB(x, y), texture.toString());
                }
            }
        }
    }

    /** On a fresh dry bug: walk by limb swing; then idle once ticked; then swim once ticked in water. */
    static Entity animates(EntityType<?> type, AnimationDefinition idle, AnimationDefinition walk, AnimationDefinition swim) {
        // Walking runs before any tick, so only limb swing drives the model, and the rest pose
        // must come back once limb swing is zero.
        Entity bug = bug(type, null, 0);
        Map<String, List<Float>> rest = pose(bug, 0, 0, 0);
        assertEquals(walk.boneAnimations().keySet(), moved(bug, true));
        assertEquals(rest, pose(bug, 0, 0, 0));
        tick(bug, false);
        assertEquals(idle.boneAnimations().keySet(), moved(bug, false));
        // Water placed in the bug's own cell makes the next tick a swimming one.
        bug.level().setBlock(bug.blockPosition(), Blocks.WATER.defaultBlockState(), 3);
        tick(bug, false);
        assertEquals(swim.boneAnimations().keySet(), moved(bug, false));
        return bug;
    }

    /** The parts that leave their rest pose in some frame (one per 0.05 s) of the first 4 s. */
    static Set<String> moved(Entity bug, boolean walking) {
        HierarchicalModel<Entity> model = model(bug);
        // The rest map is read after every part goes through m_233569_ and before any setup call.
        model.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
        Map<String, List<Float>> rest = poses(model.m_142109_());
        Set<String> moved = new HashSet<>();
        // k runs from 0 to 80, giving 81 frames. Walking uses limb swing k × 0.1 with amount 1,
        // which is 8 at the last frame; standing uses 0 for both.
        for (int k = 0; k <= 80; k++) {
            model.m_6973_(bug, walking ? k * 0.1F : 0, walking ? 1 : 0, bug.tickCount + k, 0, 0);
            poses(model.m_142109_()).forEach((name, pose) -> {
                if (!pose.equals(rest.get(name))) {
                    moved.add(name);
                }
            });
        }
        return moved;
    }

    /** The pose of each part, 5 ticks on. */
    static Map<String, List<Float>> pose(Entity bug, float limbSwing, float yaw, float pitch) {
        HierarchicalModel<Entity> model = model(bug);
        // Age is always tickCount + 5, and the swing amount is 1 only when limbSwing is positive,
        // so pose(bug, 0, 0, 0) is a standing frame.
        model.m_6973_(bug, limbSwing, limbSwing > 0 ? 1 : 0, bug.tickCount + 5, yaw, pitch);
        return poses(model.m_142109_());
    }

    static Map<String, List<Float>> poses(ModelPart root) {
        Map<String, List<Float>> poses = new HashMap<>();
        for (String name : PARTS) {
            // For each name, the first part in the tree that has it as a child gives nine values:
            // x, y, z, f_104203_, f_104204_, zRot and the three scales.
            root.m_171331_().filter(p -> p.hasChild(name)).findFirst().map(p -> p.m_171324_(name)).ifPresent(p ->
                    poses.put(name, List.of(p.x, p.y, p.z, p.f_104203_, p.f_104204_, p.zRot, p.xScale, p.yScale, p.zScale)));
        }
        return poses;
    }

    static HierarchicalModel<Entity> model(Entity bug) {
        // The renderer map is typed with wildcards, so the cast goes through Object to reach
        // RenderLayerParent and its m_7200_.
        return ((RenderLayerParent<Entity, HierarchicalModel<Entity>>) (Object) LOADER.getRenderers().get(bug.getType())).m_7200_();
    }

    static <T extends Entity> T bug(EntityType<T> type, String name, int variant) {
        // A new Level per bug keeps the tests apart. Variant and Shell_Variant get the same
        // number, so one helper serves both slug and snail.
        T bug = type.create(new Level(true));
        CompoundTag tag = new CompoundTag();
        tag.putInt("Variant", variant);
        tag.putInt("Shell_Variant", variant);
        bug.load(tag);
        if (name != null) {
            bug.setCustomName(Component.literal(name));
        }
        return bug;
    }

    static void tick(Entity bug, boolean rain) {
        // The rain flag is set on the bug's own level before every tick, because the tests need
        // both slimy and dry ticks.
        bug.level().getLevelData().setRaining(rain);
        bug.level().tickNonPassenger(bug);
    }

    static List<Vertex> draw(Entity bug, float partialTicks) {
        List<Vertex> drawn = new ArrayList<>();
        ((EntityRenderer<Entity>) LOADER.getRenderers().get(bug.getType())).m_7392_(bug, 0, partialTicks, new PoseStack(),
                type -> (x, y, z, r, g, b, a, u, v, overlay, light) -> drawn.add(new Vertex(type, x, z, r)), 0xF000F0);
        return drawn;
    }

    static List<String> textures(Entity bug) {
        // distinct keeps first-seen order, so a snail lists its body texture before its shell
        // layer.
        return draw(bug, 0).stream().map(v -> v.type().texture().getPath().replace("textures/", "")).distinct().toList();
    }

    static List<Vertex> swirl(List<Vertex> drawn) {
        // Swirl vertices are picked out by the render type name "energy_swirl".
        return drawn.stream().filter(v -> v.type().name().equals("energy_swirl")).toList();
    }

    static EntityRendererProvider.Context context(ModelLayerLocation layer, Supplier<LayerDefinition> definition) {
        return new EntityRendererProvider.Context(new EntityModelSet(Map.of(layer, definition)));
    }
}
