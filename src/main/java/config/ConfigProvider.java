package config;

/** Marker the application class implements; nothing calls a member of it. */
public interface ConfigProvider {
}
