/*
 * Registers one item instance and ties a dispenser behavior to it during initialization. The
 * behavior spawns the entity with the egg item's SKELETON_ENTITY_ID a short way along the
 * pointer's facing, then runs configureSpawnedSkeleton, the same step the item's own use method
 * runs, so both paths set up the entity alike.
 */
package net.velnotix.tux;

import net.velnotix.tux.item.WitherSkeletonSpawnEggItem;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1069;
import net.minecraft.class_1071;
import net.minecraft.class_1076;
import net.minecraft.class_128;
import net.minecraft.class_1332;
import net.minecraft.class_1338;
import net.minecraft.class_1354;
import net.minecraft.class_864;

/**
 * Main entry point for WithernAnvils.
 * Registers a dispenser behavior that allows dispensers to spawn Wither Skeletons.
 */
public class WithernAnvilsMod implements ModInitializer {
    public static final String MOD_ID = "withernanvils";

    private static final int WITHER_SKELETON_SPAWN_EGG_RAW_ID = 2500;

    /**
     * Built once during static initialization, before onInitialize runs, so the registration
     * always receives this same instance.
     */
    public static final class_1069 WITHER_SKELETON_SPAWN_EGG_ITEM =
            new WitherSkeletonSpawnEggItem(WITHER_SKELETON_SPAWN_EGG_RAW_ID);

    @Override
    public void onInitialize() {
        class_128.field_5000.method_4383(WITHER_SKELETON_SPAWN_EGG_ITEM, new WitherSkeletonEggDispenserBehavior());
    }

    private static class WitherSkeletonEggDispenserBehavior extends class_1338 {
        @Override
        protected class_1071 method_4286(class_1332 pointer, class_1071 stack) {
            class_1354 facing = class_128.method_4771(pointer.method_4271());
            double x = pointer.method_4379() + facing.method_4347();
            // The extra 0.2 lifts only the y coordinate; for example, pointer y 64.5 with a zero
            // facing offset gives about 64.7.
            double y = pointer.method_4269() + facing.method_5134() + 0.2F;
            double z = pointer.method_4381() + facing.method_4348();

            // Uses the same static spawn helper and entity id as the item's own use method.
            class_864 entity = class_1076.method_4628(pointer.method_4378(), WitherSkeletonSpawnEggItem.SKELETON_ENTITY_ID, x, y, z);
            WitherSkeletonSpawnEggItem.configureSpawnedSkeleton(entity);
            stack.method_3405(1);

            return stack;
        }
    }
}
