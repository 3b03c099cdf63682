/*
 * Stores each copper item's oxidation stage, wax and restoration state in its NBT and advances
 * them with world time. tick runs on the server no more than once per check interval: it moves the
 * stage down while restoring, or, if the item is unwaxed, rolls chances to raise it toward 3.
 * setStage rescales damage when max durability changes.
 */
package dev.misha.copperstorm.item;

import dev.misha.copperstorm.Copperstorm;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;

public final class CopperItemData {
    private static final String STAGE = "CopperstormStage", WAXED = "CopperstormWaxed", RESTORING = "CopperstormRestoring", LAST = "CopperstormLastTick", PROGRESS = "CopperstormRestoreProgress";
    private CopperItemData() {}
    public static boolean isCopper(class_1799 stack) { return stack.method_7909() instanceof CopperGear; }
    public static int stage(class_1799 stack) { return Math.max(0, Math.min(3, stack.method_7948().method_10550(STAGE))); }
    public static boolean waxed(class_1799 stack) { return stack.method_7948().method_10577(WAXED); }
    public static void setWaxed(class_1799 stack, boolean waxed) { stack.method_7948().method_10556(WAXED, waxed); }
    /**
     * Clearing LAST makes the next tick only record the time, and wax is removed as restoration
     * begins.
     */
    public static void startRestoring(class_1799 stack) { class_2487 nbt = stack.method_7948(); nbt.method_10556(RESTORING, true); nbt.method_10544(PROGRESS, 0L); nbt.method_10551(LAST); nbt.method_10556(WAXED, false); }
    public static void setStage(class_1799 stack, int value) {
        // Keep the same damage ratio when the stage changes the max durability
        int oldMax = scaledMax(stack, stage(stack));
        // Example: damage 91 of old max 182 gives ratio 0.5, and a new max of 120 then gives
        // damage 60; an old max of 1 or less gives ratio 0.
        double ratio = oldMax <= 1 ? 0 : (double) stack.method_7919() / oldMax;
        stack.method_7948().method_10569(STAGE, Math.max(0, Math.min(3, value)));
        int max = scaledMax(stack, stage(stack));
        stack.method_7974(Math.min(max - 1, (int) Math.round(ratio * max)));
    }
    public static int scaledMax(class_1799 stack, int stage) { return Math.max(2, (int) Math.round(stack.method_7909().method_7841() * Copperstorm.CONFIG.durabilityMultiplier[stage])); }
    public static void tick(class_1799 stack, class_1937 world) {
        if (world.field_9236 || !isCopper(stack)) return;
        long now = world.method_8510();
        class_2487 nbt = stack.method_7948();
        // The first server tick for a stack only stores the time, so nothing changes until an
        // interval later.
        if (!nbt.method_10545(LAST)) { nbt.method_10544(LAST, now); return; }
        long elapsed = Math.max(0L, now - nbt.method_10537(LAST));
        if (elapsed < Copperstorm.CONFIG.oxidationCheckIntervalTicks) return;
        nbt.method_10544(LAST, now);
        if (nbt.method_10577(RESTORING)) {
            long progress = nbt.method_10537(PROGRESS) + elapsed;
            // Example: with 100 stage ticks, progress 250 and stage 3, two stages are removed and
            // 50 carries over.
            while (progress >= Copperstorm.CONFIG.restorationStageTicks && stage(stack) > 0) { progress -= Copperstorm.CONFIG.restorationStageTicks; setStage(stack, stage(stack) - 1); }
            nbt.method_10544(PROGRESS, progress);
            // Reaching stage 0 ends restoration and discards any leftover progress.
            if (stage(stack) == 0) { nbt.method_10556(RESTORING, false); nbt.method_10551(PROGRESS); }
            return;
        }
        if (waxed(stack)) return;
        // Catch up on missed checks, capped at 64 per tick
        long attempts = Math.min(64L, elapsed / Copperstorm.CONFIG.oxidationCheckIntervalTicks);
        for (; attempts-- > 0 && stage(stack) < 3; ) {
            if (world.field_9229.method_43058() < Copperstorm.CONFIG.oxidationChancePerCheck[stage(stack)]) setStage(stack, stage(stack) + 1);
        }
    }
    public static void appendTooltip(class_1799 stack, List<class_2561> tip) {
        tip.add(class_2561.method_43469("tooltip.copperstorm.stage", class_2561.method_43471("tooltip.copperstorm.stage." + stage(stack))).method_27692(class_124.field_1080));
        if (waxed(stack)) tip.add(class_2561.method_43471("tooltip.copperstorm.waxed").method_27692(class_124.field_1065));
        if (stack.method_7948().method_10577(RESTORING)) {
            long progress = stack.method_7948().method_10537(PROGRESS);
            // Percent is capped at 99, so it cannot show 100 while a full stage of progress is
            // still waiting for the next tick.
            int percent = (int) Math.min(99, progress * 100 / Copperstorm.CONFIG.restorationStageTicks);
            long remain = Math.max(0, Copperstorm.CONFIG.restorationStageTicks - progress);
            tip.add(class_2561.method_43469("tooltip.copperstorm.restoration", percent).method_27692(class_124.field_1075));
            // Remaining ticks rounded up to whole minutes
            tip.add(class_2561.method_43469("tooltip.copperstorm.next_stage", Math.max(1, (remain + 1199L) / 1200L)).method_27692(class_124.field_1062));
        }
    }
}
