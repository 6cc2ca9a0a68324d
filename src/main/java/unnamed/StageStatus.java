package unnamed;


/** Where a staged import entry is: being copied, copied, or kept reserved after a failed cleanup. */
public enum StageStatus {
    STAGING,
    STAGED,
    RETAINED
}
