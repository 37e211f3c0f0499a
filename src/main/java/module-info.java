/**
 * Module that needs java.sql for JDBC and java.desktop for Swing windows.
 */
module factory {
    requires java.sql;
    requires java.desktop;
}
