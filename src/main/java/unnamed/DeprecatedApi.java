package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a member kept only for callers of an older API.
 */
@Retention(RetentionPolicy.CLASS)
public @interface DeprecatedApi {}
