// Stand-in of the Bukkit API (see README.md): keys and values kept in a YAML file.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration {
    private Map<String, Object> values = new LinkedHashMap<String, Object>();

    public void set(String path, Object value) {
        // Paths are flat keys here, whereas Bukkit's set turns a dotted path into nested sections.
        values.put(path, value);
    }

    /** The value as text, whatever its type; null when unset. */
    public String getString(String path) {
        Object value = values.get(path);
        return value == null ? null : value.toString();
    }

    /** The value when it is a number, else 0. */
    public double getDouble(String path) {
        Object value = values.get(path);
        // A numeric string gives 0 here, whereas Bukkit's getDouble parses it.
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    /** Replaces every value with the file's. */
    @SuppressWarnings("unchecked")
    public void load(File file) throws IOException, InvalidConfigurationException {
        try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            Object data = new Yaml().load(in);
            if (data != null && !(data instanceof Map)) {
                throw new InvalidConfigurationException(file + " is not a map of keys");
            }
            values = data == null ? new LinkedHashMap<String, Object>() : (Map<String, Object>) data;
        } catch (YAMLException e) {
            throw new InvalidConfigurationException(e.getMessage());
        }
    }

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            new Yaml(options).dump(values, out);
        }
    }

    /** A new configuration with the file's values; a file that can't be read gives an empty one. */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try {
            config.load(file);
        } catch (IOException | InvalidConfigurationException e) {
            System.out.println("[WARN] Cannot load " + file + ": " + e.getMessage());
        }
        return config;
    }
}
