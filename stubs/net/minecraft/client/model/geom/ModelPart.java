package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import org.joml.Vector4f;

/**
 * Stand-in of the host (Minecraft 1.20.1): a baked part of a model: its cubes, its named children,
 * its rest pose and its current pose (offset in pixels, rotation in radians, scale).
 */
public class ModelPart {
    public float x, y, z;
    public float f_104203_, f_104204_, zRot;
    public float xScale = 1.0F, yScale = 1.0F, zScale = 1.0F;
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;
    private final PartPose restPose;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children, PartPose restPose) {
        this.cubes = cubes;
        this.children = children;
        this.restPose = restPose;
        m_233569_();
    }

    public boolean hasChild(String name) {
        return children.containsKey(name);
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    /** This part and every part below it. */
    public Stream<ModelPart> m_171331_() {
        return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_));
    }

    /** Back to the rest pose, at scale 1. */
    public void m_233569_() {
        x = restPose.x();
        y = restPose.y();
        z = restPose.z();
        f_104203_ = restPose.xRot();
        f_104204_ = restPose.yRot();
        zRot = restPose.zRot();
        xScale = yScale = zScale = 1.0F;
    }

    /** Sends each cube's eight corners, placed by the pose stack and this pose, then the children. */
    public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
        poseStack.pushPose();
        poseStack.translate(x / 16.0F, y / 16.0F, z / 16.0F);
        poseStack.last().rotateZYX(zRot, f_104204_, f_104203_);
        poseStack.m_85841_(xScale, yScale, zScale);
        for (Cube cube : cubes) {
            for (int i = 0; i < 8; i++) {
                Vector4f p = poseStack.last().transform(new Vector4f(
                        ((i & 1) == 0 ? cube.minX : cube.maxX) / 16.0F,
                        ((i & 2) == 0 ? cube.minY : cube.maxY) / 16.0F,
                        ((i & 4) == 0 ? cube.minZ : cube.maxZ) / 16.0F, 1.0F));
                consumer.vertex(p.x, p.y, p.z, r, g, b, a, cube.u, cube.v, overlay, light);
            }
        }
        for (ModelPart child : children.values()) {
            child.m_104306_(poseStack, consumer, light, overlay, r, g, b, a);
        }
        poseStack.popPose();
    }

    /** A box in pixels, grown by its deformation, with its texture origin as a fraction of the sheet. */
    public static class Cube {
        final float minX, minY, minZ, maxX, maxY, maxZ, u, v;

        public Cube(int texU, int texV, float x, float y, float z, float w, float h, float d, float grow, int texW, int texH) {
            minX = x - grow;
            minY = y - grow;
            minZ = z - grow;
            maxX = x + w + grow;
            maxY = y + h + grow;
            maxZ = z + d + grow;
            u = (float) texU / texW;
            v = (float) texV / texH;
        }
    }
}
