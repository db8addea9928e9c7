// Stand-in for the Minecraft/Forge host: a namespaced id ("namespace:path", namespace "minecraft" by default).
package net.minecraft.resources;

import net.minecraft.ResourceLocationException;

public class ResourceLocation implements Comparable<ResourceLocation> {
    public static final String DEFAULT_NAMESPACE = "minecraft";

    private final String namespace;
    private final String path;

    public ResourceLocation(String id) {
        this(split(id));
    }

    public ResourceLocation(String namespace, String path) {
        String ns = namespace == null || namespace.isEmpty() ? DEFAULT_NAMESPACE : namespace;
        if (!validNamespace(ns)) {
            throw new ResourceLocationException("Non [a-z0-9_.-] character in namespace of location: " + ns + ":" + path);
        }
        if (!validPath(path)) {
            throw new ResourceLocationException("Non [a-z0-9/._-] character in path of location: " + ns + ":" + path);
        }
        this.namespace = ns;
        this.path = path;
    }

    private ResourceLocation(String[] parts) {
        this(parts[0], parts[1]);
    }

    private static String[] split(String id) {
        int colon = id.indexOf(':');
        if (colon < 0) return new String[] {DEFAULT_NAMESPACE, id};
        return new String[] {colon == 0 ? DEFAULT_NAMESPACE : id.substring(0, colon), id.substring(colon + 1)};
    }

    private static boolean validNamespace(String s) {
        for (char c : s.toCharArray()) {
            if (!(c == '_' || c == '-' || c == '.' || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9'))) return false;
        }
        return true;
    }

    private static boolean validPath(String s) {
        if (s == null) return false;
        for (char c : s.toCharArray()) {
            if (!(c == '_' || c == '-' || c == '.' || c == '/' || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9'))) return false;
        }
        return true;
    }

    /** getPath */
    public String m_135815_() { return path; }

    /** getNamespace */
    public String m_135827_() { return namespace; }

    @Override
    public String toString() { return namespace + ":" + path; }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation r && r.namespace.equals(namespace) && r.path.equals(path);
    }

    @Override
    public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }

    @Override
    public int compareTo(ResourceLocation o) {
        int c = path.compareTo(o.path);
        return c != 0 ? c : namespace.compareTo(o.namespace);
    }
}
