// Stand-in for the Minecraft/Forge host: the error for a malformed resource location.
package net.minecraft;

public class ResourceLocationException extends RuntimeException {
    public ResourceLocationException(String message) {
        super(message);
    }
}
