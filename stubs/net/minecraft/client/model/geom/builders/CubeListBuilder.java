package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.ModelPart;

/** Stand-in of the host (Minecraft 1.20.1): the boxes of a part, each with its texture origin. */
public class CubeListBuilder {
    private final List<Box> boxes = new ArrayList<>();
    private int u, v;

    public static CubeListBuilder m_171558_() {
        return new CubeListBuilder();
    }

    /** The texture origin of the boxes added after this. */
    public CubeListBuilder m_171514_(int u, int v) {
        this.u = u;
        this.v = v;
        return this;
    }

    public CubeListBuilder m_171488_(float x, float y, float z, float w, float h, float d, CubeDeformation deformation) {
        int texU = u, texV = v;
        boxes.add((texW, texH) -> new ModelPart.Cube(texU, texV, x, y, z, w, h, d, deformation.grow, texW, texH));
        return this;
    }

    List<ModelPart.Cube> bake(int texW, int texH) {
        return boxes.stream().map(box -> box.bake(texW, texH)).toList();
    }

    private interface Box {
        ModelPart.Cube bake(int texW, int texH);
    }
}
