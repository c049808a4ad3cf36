package net.teltalio.app;

/** Fake Manifest class to make code compile.
  * Actual Manifest class will be generated during build process.
  */
public final class Manifest {
    public static final class permission {
        /**
         * Permission name used by the push library. It carries this app's package prefix.
         */
        public static final String JPUSH_MESSAGE="net.teltalio.app.permission.JPUSH_MESSAGE";
    }
}
