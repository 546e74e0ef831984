package cleanlist;

/**
 * The screen that owns a {@link CleanGroupAdapter}; has no methods, the group check listener casts
 * it to MMWhatsAppDisplayFragment.
 */
public interface ExpandListener {}
