// Stand-in for the Bukkit API, written from QualityChat's calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    Map<String, Object> values = new LinkedHashMap<String, Object>();

    public void load(InputStream in) {
        values.putAll(new Yaml().<Map<String, Object>>load(in));
    }

    public void save(File file) throws IOException {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        Files.write(file.toPath(), new Yaml(options).dump(values).getBytes("UTF-8"));
    }

    public String getString(String path) {
        // A missing key gives the text "null" here; Bukkit returns null.
        return String.valueOf(values.get(path));
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(values.get(path));
    }

    @SuppressWarnings("unchecked")
    public List<String> getStringList(String path) {
        // A missing key gives null here; Bukkit gives an empty list.
        return (List<String>) values.get(path);
    }

    public void set(String path, Object value) {
        values.put(path, value);
    }

    public FileConfiguration options() {
        return this;
    }

    public boolean copyDefaults() {
        return false;
    }
}
