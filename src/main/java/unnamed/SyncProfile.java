/*
 * Six profiles: default, fast and slow variants for spatial and for effects.
 */
package unnamed;

public enum SyncProfile {
    DefaultSpatial,
    FastSpatial,
    SlowSpatial,
    DefaultEffects,
    FastEffects,
    SlowEffects
}
