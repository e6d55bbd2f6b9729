package net.minecraft.client.model;

import java.util.List;
import java.util.Map;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;

/** Stand-in of the host (Minecraft 1.20.1): a model of named parts under one root, animated by name. */
public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
    public abstract ModelPart m_142109_();

    /** While the state runs, adds the definition's values at the seconds since it started. */
    protected void m_233381_(AnimationState state, AnimationDefinition definition, float ageInTicks) {
        if (state.isStarted()) {
            apply(definition, state.getElapsedSeconds(ageInTicks), 1.0F);
        }
    }

    /**
     * Plays the definition by limb swing (read as ticks, sped up by maxAnimSpeed), its values
     * scaled by the swing amount times animScaleFactor, at most 1.
     */
    protected void m_267799_(AnimationDefinition definition, float limbSwing, float limbSwingAmount, float maxAnimSpeed, float animScaleFactor) {
        apply(definition, limbSwing * maxAnimSpeed / 20.0F, Math.min(limbSwingAmount * animScaleFactor, 1.0F));
    }

    private void apply(AnimationDefinition definition, float seconds, float scale) {
        float length = definition.lengthInSeconds();
        float time = definition.looping() ? seconds % length : Math.min(seconds, length);
        for (Map.Entry<String, List<AnimationChannel>> bone : definition.boneAnimations().entrySet()) {
            String name = bone.getKey();
            m_142109_().m_171331_().filter(p -> p.hasChild(name)).findFirst().map(p -> p.m_171324_(name))
                    .ifPresent(part -> bone.getValue().forEach(
                            channel -> channel.target().apply(part, channel.valueAt(time), scale)));
        }
    }
}
