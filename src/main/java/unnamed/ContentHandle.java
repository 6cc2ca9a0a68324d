package unnamed;

/** Handle of one piece of content in a touch-layout draft, as the draft's edit tasks and editor rows pass it on. */
public interface ContentHandle {
}
