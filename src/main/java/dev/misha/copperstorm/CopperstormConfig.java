/*
 * Holds every tunable value with its default, reads copperstorm.json from the Fabric config
 * directory with Gson, clamps each value, and writes the result back. The write happens only if
 * the read steps raise no error. Each per-stage array has four entries, while
 * oxidationChancePerCheck has three. Callers read the public fields directly through
 * Copperstorm.CONFIG.
 */
package dev.misha.copperstorm;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import net.fabricmc.loader.api.FabricLoader;

public final class CopperstormConfig {
    /**
     * Pretty printing keeps the rewritten file readable for hand editing.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public int oxidationCheckIntervalTicks = 1200;
    public double[] oxidationChancePerCheck = {0.018, 0.014, 0.010};
    public double[] weaponDamageMultiplier = {1.0, 0.92, 0.82, 0.70};
    public double[] toolSpeedMultiplier = {1.0, 0.90, 0.78, 0.64};
    public double[] armorProtectionMultiplier = {1.0, 0.92, 0.82, 0.70};
    public double[] durabilityMultiplier = {1.0, 0.90, 0.78, 0.65};
    public double[] lightningStageWeight = {0.20, 0.35, 0.55, 0.80};

    public int restorationStageTicks = 7200;
    public int lightningCheckIntervalTicks = 200;
    public double lightningChancePerWeight = 0.0025;
    public int lightningRodPriorityRadius = 16;
    public int electricChargeDurationTicks = 100;
    public int chargedArrowsPerUse = 3;
    public double chargedArrowBonusDamage = 3.0;
    public int chargedArrowFireSeconds = 3;
    public int chargeTransferCooldownTicks = 200;

    /**
     * With no file, the defaults are sanitized and written out. Gson builds the object through the
     * no-argument constructor, so any field missing from the JSON keeps its initializer value.
     */
    public static CopperstormConfig load() {
        Path path = FabricLoader.getInstance().getConfigDir().resolve("copperstorm.json");
        CopperstormConfig config = new CopperstormConfig();
        try {
            Files.createDirectories(path.getParent());
            if (Files.exists(path)) {
                try (Reader reader = Files.newBufferedReader(path)) {
                    CopperstormConfig loaded = GSON.fromJson(reader, CopperstormConfig.class);
                    // Gson returns null for an empty file, and then the defaults are kept.
                    if (loaded != null) {
                        config = loaded;
                    }
                }
            }
            // Sanitizing before the write means the file on disk reflects the clamped values
            // rather than what the user typed.
            config.sanitize();
            try (Writer writer = Files.newBufferedWriter(path)) {
                GSON.toJson(config, writer);
            }
        } catch (IOException | JsonParseException exception) {
            Copperstorm.LOGGER.error("Could not load {}", path, exception);
        }
        return config;
    }

    /**
     * Each value is pulled into range rather than rejected, so a radius of 100 becomes 64 and
     * chargedArrowsPerUse of 0 becomes 1.
     */
    private void sanitize() {
        oxidationCheckIntervalTicks = clamp(oxidationCheckIntervalTicks, 20, 72000);
        restorationStageTicks = clamp(restorationStageTicks, 200, 720000);
        lightningCheckIntervalTicks = clamp(lightningCheckIntervalTicks, 20, 72000);
        lightningRodPriorityRadius = clamp(lightningRodPriorityRadius, 1, 64);
        electricChargeDurationTicks = clamp(electricChargeDurationTicks, 20, 12000);
        chargedArrowsPerUse = clamp(chargedArrowsPerUse, 1, 64);
        chargedArrowFireSeconds = clamp(chargedArrowFireSeconds, 0, 30);
        chargeTransferCooldownTicks = clamp(chargeTransferCooldownTicks, 20, 12000);
        oxidationChancePerCheck = array(oxidationChancePerCheck, 3, new double[]{0.018, 0.014, 0.010}, 0.0, 1.0);
        weaponDamageMultiplier = array(weaponDamageMultiplier, 4, new double[]{1.0, 0.92, 0.82, 0.70}, 0.05, 1.0);
        toolSpeedMultiplier = array(toolSpeedMultiplier, 4, new double[]{1.0, 0.90, 0.78, 0.64}, 0.05, 1.0);
        armorProtectionMultiplier = array(armorProtectionMultiplier, 4, new double[]{1.0, 0.92, 0.82, 0.70}, 0.05, 1.0);
        durabilityMultiplier = array(durabilityMultiplier, 4, new double[]{1.0, 0.90, 0.78, 0.65}, 0.05, 1.0);
        lightningStageWeight = array(lightningStageWeight, 4, new double[]{0.20, 0.35, 0.55, 0.80}, 0.0, 10.0);
        lightningChancePerWeight = Math.max(0.0, Math.min(0.5, lightningChancePerWeight));
        chargedArrowBonusDamage = Math.max(0.0, Math.min(100.0, chargedArrowBonusDamage));
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * A null array or one of the wrong length is replaced by a copy of the defaults, so the
     * default array is never shared. Each element is then clamped in place, so [1.2, 0.9, 0.0,
     * 0.7] with bounds 0.05 and 1.0 becomes [1.0, 0.9, 0.05, 0.7].
     */
    private static double[] array(double[] values, int length, double[] defaults, double lower, double upper) {
        if (values == null || values.length != length) {
            values = Arrays.copyOf(defaults, length);
        }
        for (int i = 0; i < length; i++) {
            values[i] = Math.max(lower, Math.min(upper, values[i]));
        }
        return values;
    }
}
