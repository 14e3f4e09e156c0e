package net.velnotix.tux.item;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1041;
import net.minecraft.class_1069;
import net.minecraft.class_1071;
import net.minecraft.class_1076;
import net.minecraft.class_1150;
import net.minecraft.class_1557;
import net.minecraft.class_1558;
import net.minecraft.class_197;
import net.minecraft.class_830;
import net.minecraft.class_864;
import net.minecraft.class_978;
import net.minecraft.class_988;

/**
 * Item that spawns the entity with id 51 where a block is clicked, then sets it up through
 * configureSpawnedSkeleton, which the dispenser behavior also calls. Client-only overrides pick
 * one of two registered textures by layer and give every stack one fixed color.
 */
public class WitherSkeletonSpawnEggItem extends class_1076 {
    public static final int SKELETON_ENTITY_ID = 51;
    private static final int ENDERMAN_PRIMARY_COLOR = 0x161616;

    @Environment(EnvType.CLIENT)
    private class_1557 overlayTexture;

    public WitherSkeletonSpawnEggItem(int rawId) {
        super(rawId);
        method_3365("wither_skeleton_spawn_egg");
        method_3348(class_1041.field_4178);
    }

    @Override
    public boolean method_3355(class_1071 stack, class_988 player, class_1150 world, int x, int y, int z, int direction, float hitX, float hitY, float hitZ) {
        // When the world's field_4532 flag is set, nothing spawns and no stack is used, yet the
        // call still returns true.
        if (world.field_4532) {
            return true;
        }

        // The block id is read at the clicked position, before the coordinates move one step along
        // the direction tables.
        int blockId = world.method_3774(x, y, z);
        x += class_830.field_3062[direction];
        y += class_830.field_3063[direction];
        z += class_830.field_3064[direction];

        double yOffset = 0.0D;

        // Only direction 1 with a non-null block whose method_429 returns 11 raises the spawn by
        // half a block.
        if (direction == 1 && class_197.field_492[blockId] != null && class_197.field_492[blockId].method_429() == 11) {
            yOffset = 0.5D;
        }

        // Adding 0.5 to x and z centers the spawn in the block; an offset x of 10 gives 10.5.
        class_864 entity = method_4628(world, SKELETON_ENTITY_ID, x + 0.5D, y + yOffset, z + 0.5D);
        configureSpawnedSkeleton(entity);

        // configureSpawnedSkeleton already ignores a null entity. The stack shrinks only when an
        // entity exists, a player is given and that player's field_3998.field_3960 is false.
        if (entity != null && player != null && !player.field_3998.field_3960) {
            stack.field_4376--;
        }

        return true;
    }

    @Override
    @Environment(EnvType.CLIENT)
    public void method_5462(class_1558 registry) {
        this.field_6201 = registry.method_5351("monsterPlacer");
        this.overlayTexture = registry.method_5351("monsterPlacer_overlay");
    }

    @Override
    @Environment(EnvType.CLIENT)
    public class_1557 method_3369(int data, int layer) {
        return layer > 0 ? overlayTexture : field_6201;
    }

    @Override
    @Environment(EnvType.CLIENT)
    public int method_3344(class_1071 stack, int color) {
        return ENDERMAN_PRIMARY_COLOR;
    }

    @Override
    @Environment(EnvType.CLIENT)
    public void method_3345(int id, class_1041 itemGroup, List list) {
        list.add(new class_1071(id, 1, 0));
    }

    @Override
    public String method_3383(class_1071 stack) {
        return super.method_3383(stack);
    }

    public static void configureSpawnedSkeleton(class_864 entity) {
        if (entity instanceof class_978) {
            class_978 skeleton = (class_978) entity;
            // The value 1 set here is the one the skull-drop mixin requires from method_4555.
            skeleton.method_4553(1);
            skeleton.method_2527(0, new class_1071(class_1069.field_4360));
            skeleton.method_4554();
        }
    }
}
