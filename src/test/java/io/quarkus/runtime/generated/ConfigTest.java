/*
 * Tests the Config class, whose static readConfig() fills static fields from properties files,
 * defaults and system properties. A test sets system properties and then rereads, because the
 * fields keep the values of the last read. The @AfterEach method clears those properties and reads
 * again, so later tests see the normal values.
 */
package io.quarkus.runtime.generated;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Locale;
import java.util.Map;
import java.util.Optional;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import io.quarkus.runtime.configuration.ConfigurationException;

class ConfigTest {

    @AfterEach
    void restore() {
        System.clearProperty("quarkus.http.ssl-port");
        System.clearProperty("quarkus.http.cors.origins");
        Config.readConfig();
    }

    @Test
    void valuesComeFromPropertiesDefaultsAndSystemProperties() {
        Config.readConfig();
        assertEquals("localhost", Config.HttpConfiguration_2.host);
        assertEquals(8443, Config.HttpConfiguration_2.sslPort);
        // With no origins configured the field is Optional.empty, not an empty list.
        assertEquals(Optional.empty(), Config.HttpConfiguration_2.cors.origins);
        assertEquals("/", Config.HttpBuildTimeConfig.rootPath);
        // The pom gives the tests quarkus.default-locale, an item of a root that has no name of its own.
        assertEquals(Locale.FRANCE, Config.LocalesBuildTimeConfig.defaultLocale);
        // quarkus.hibernate-orm.database.generation is an item of the default unit, not a unit's name.
        assertEquals(Map.of(), Config.HibernateOrmRuntimeConfig.persistenceUnits);

        System.setProperty("quarkus.http.ssl-port", "8543");
        System.setProperty("quarkus.http.cors.origins", "http://a.test,http://b.test");
        // After a reread the system properties win, and the comma-separated origins become a
        // two-element list.
        Config.readConfig();
        assertEquals(8543, Config.HttpConfiguration_2.sslPort);
        assertEquals(Optional.of(java.util.List.of("http://a.test", "http://b.test")), Config.HttpConfiguration_2.cors.origins);
    }

    @Test
    void aValueThatDoesNotConvertIsReportedWithItsKey() {
        System.setProperty("quarkus.http.ssl-port", "eighty");
        // The int ssl-port cannot take "eighty", so the read fails with a ConfigurationException
        // whose message names the key.
        ConfigurationException e = assertThrows(ConfigurationException.class, Config::readConfig);
        assertTrue(e.getMessage().contains("quarkus.http.ssl-port"), e.getMessage());
    }
}
