// Stand-in for the Minecraft/Forge host: a config spec (built with Builder) backed by a night-config TOML config.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.Config;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private final Map<List<String>, String> levelComments;
    private CommentedConfig childConfig;

    private ForgeConfigSpec(List<ConfigValue<?>> values, Map<List<String>, String> levelComments) {
        this.values = Collections.unmodifiableList(new ArrayList<>(values));
        this.levelComments = new LinkedHashMap<>(levelComments);
    }

    public List<ConfigValue<?>> getValues() {
        return values;
    }

    // Takes the loaded file's config: missing or invalid values get their default, unknown entries go,
    // comments are written. Returns true when something was corrected (the caller then saves the file).
    public boolean acceptConfig(CommentedConfig config) {
        boolean changed = false;
        for (ConfigValue<?> value : values) {
            Object raw = config.get(value.path);
            if (raw == null || !value.validator.test(raw)) {
                config.set(value.path, value.defaultValue);
                changed = true;
            }
        }
        changed |= removeUnknown(config, new ArrayList<>());
        if (changed) {
            // rewrite in the spec's order
            List<Object> current = new ArrayList<>();
            for (ConfigValue<?> value : values) current.add(config.get(value.path));
            config.clear();
            for (int i = 0; i < values.size(); i++) config.set(values.get(i).path, current.get(i));
        }
        for (Map.Entry<List<String>, String> e : levelComments.entrySet()) {
            config.setComment(e.getKey(), e.getValue());
        }
        for (ConfigValue<?> value : values) {
            if (value.comment != null) config.setComment(value.path, value.comment);
        }
        this.childConfig = config;
        // Forge's acceptConfig returns nothing and saves the corrected file itself; here the
        // caller gets this flag and must do the saving.
        return changed;
    }

    private boolean removeUnknown(Config config, List<String> prefix) {
        boolean changed = false;
        for (String key : new ArrayList<>(config.valueMap().keySet())) {
            List<String> path = new ArrayList<>(prefix);
            path.add(key);
            Object child = config.valueMap().get(key);
            boolean isValue = values.stream().anyMatch(v -> v.path.equals(path));
            boolean isLevel = values.stream().anyMatch(v -> v.path.size() > path.size() && v.path.subList(0, path.size()).equals(path));
            if (isValue) continue;
            if (isLevel && child instanceof Config sub) {
                changed |= removeUnknown(sub, path);
                continue;
            }
            config.valueMap().remove(key);
            changed = true;
        }
        return changed;
    }

    public static class Builder {
        private final List<String> currentPath = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final Map<List<String>, String> levelComments = new LinkedHashMap<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder push(String path) {
            return push(split(path));
        }

        public Builder push(List<String> path) {
            currentPath.addAll(path);
            if (comment != null) {
                levelComments.put(List.copyOf(currentPath), comment);
                comment = null;
            }
            return this;
        }

        public Builder pop() {
            return pop(1);
        }

        public Builder pop(int count) {
            if (count > currentPath.size()) throw new IllegalArgumentException("Attempted to pop " + count + " elements when we only had: " + currentPath);
            for (int i = 0; i < count; i++) currentPath.remove(currentPath.size() - 1);
            return this;
        }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            Class<?> clazz = defaultValue.getClass();
            return define(split(path), defaultValue, o -> o != null && clazz.isAssignableFrom(o.getClass()));
        }

        public <T> ConfigValue<T> define(List<String> path, T defaultValue, Predicate<Object> validator) {
            List<String> full = new ArrayList<>(currentPath);
            full.addAll(path);
            ConfigValue<T> value = new ConfigValue<>(List.copyOf(full), defaultValue, validator, comment);
            comment = null;
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            ForgeConfigSpec spec = new ForgeConfigSpec(values, levelComments);
            for (ConfigValue<?> value : values) value.spec = spec;
            return spec;
        }

        private static List<String> split(String path) {
            return Arrays.asList(path.split("\\."));
        }
    }

    public static class ConfigValue<T> {
        private final List<String> path;
        private final T defaultValue;
        private final Predicate<Object> validator;
        private final String comment;
        private ForgeConfigSpec spec;

        ConfigValue(List<String> path, T defaultValue, Predicate<Object> validator, String comment) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.validator = validator;
            this.comment = comment;
        }

        public List<String> getPath() {
            return path;
        }

        // The default until the spec is loaded, then the file's value.
        @SuppressWarnings("unchecked")
        public T get() {
            // Falls back to the default when nothing is loaded, whereas Forge's get throws
            // IllegalStateException before the config is loaded.
            if (spec == null || spec.childConfig == null) return defaultValue;
            // Reads the loaded config on every call, whereas Forge caches the value until the
            // config is reloaded.
            Object raw = spec.childConfig.get(path);
            return raw == null ? defaultValue : (T) raw;
        }
    }
}
