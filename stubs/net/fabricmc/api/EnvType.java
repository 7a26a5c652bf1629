// Stand-in for the Fabric loader's EnvType; not part of the mod.
package net.fabricmc.api;

public enum EnvType { CLIENT, SERVER }
