package app.voice.dao;

// The DAO's type converters; the Calendar <-> millis conversion is written out where VoiceDaoImpl uses it.
public final class Converters {
}
