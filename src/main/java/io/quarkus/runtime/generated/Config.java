/*
 * Binds configuration root objects to static fields by reflection. When the class loads, it walks
 * every root class to record fixed item names and their defaults. It then builds a SmallRyeConfig
 * that has those defaults as a low-ordinal source and binds the build-time roots; readConfig()
 * later rebuilds the config and binds the runtime roots. Binding runs from group to item name to
 * value: group instantiates a class and sets each field, value resolves the field by its generic
 * type and recurses for nested groups, maps and optionals, and convert turns text into the field's
 * type. Every lookup reads the shared config field, so roots bound before a rebuild keep their old
 * values.
 */
package io.quarkus.runtime.generated;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.OptionalLong;
import java.util.Set;

import org.eclipse.microprofile.config.spi.Converter;

import io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig;
import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigRoot;
import io.quarkus.runtime.annotations.ConvertWith;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.ConfigurationException;
import io.quarkus.runtime.configuration.HyphenateEnumConverter;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;
import io.quarkus.undertow.runtime.ServletRuntimeConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;
import io.smallrye.config.PropertiesConfigSource;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.common.utils.StringUtil;

/**
 * The configuration roots the steps read. Each field of a root carries its {@link ConfigItem}, so
 * the roots are filled from their annotations: application.properties, system properties and
 * environment first, then each item's default.
 */
public final class Config {

    // Build-time roots, read when this class loads.
    public static HttpBuildTimeConfig HttpBuildTimeConfig;
    public static LiveReloadConfig LiveReloadConfig_2;
    public static DataSourcesBuildTimeConfig DataSourcesBuildTimeConfig;
    public static DataSourcesJdbcBuildTimeConfig DataSourcesJdbcBuildTimeConfig;
    public static LocalesBuildTimeConfig LocalesBuildTimeConfig;
    public static HibernateValidatorBuildTimeConfig HibernateValidatorBuildTimeConfig;
    public static LogBuildTimeConfig LogBuildTimeConfig;

    // Runtime roots, read by readConfig() when the application starts.
    public static HttpConfiguration HttpConfiguration_2;
    /**
     * Like every runtime root, this stays null until readConfig() runs, because the static block
     * binds only the build-time roots.
     */
    public static ThreadPoolConfig ThreadPoolConfig;
    public static VertxConfiguration VertxConfiguration;
    public static ShutdownConfig ShutdownConfig;
    public static DataSourcesRuntimeConfig DataSourcesRuntimeConfig;
    public static DataSourcesJdbcRuntimeConfig DataSourcesJdbcRuntimeConfig;
    public static OpenApiRuntimeConfig OpenApiRuntimeConfig;
    public static SwaggerUiRuntimeConfig SwaggerUiRuntimeConfig_2;
    public static HibernateOrmRuntimeConfig HibernateOrmRuntimeConfig;
    public static TransactionManagerConfiguration TransactionManagerConfiguration;
    public static ServletRuntimeConfig ServletRuntimeConfig;
    public static LogConfig LogConfig;
    public static ConsoleRuntimeConfig ConsoleRuntimeConfig;

    /**
     * Each root listed here has its fixed names and defaults recorded by the static block, before
     * the first config is built from them.
     */
    private static final Class<?>[] ROOTS = { HttpBuildTimeConfig.class, LiveReloadConfig.class,
            DataSourcesBuildTimeConfig.class, DataSourcesJdbcBuildTimeConfig.class, LocalesBuildTimeConfig.class,
            HibernateValidatorBuildTimeConfig.class, LogBuildTimeConfig.class, HttpConfiguration.class,
            ThreadPoolConfig.class, VertxConfiguration.class, ShutdownConfig.class, DataSourcesRuntimeConfig.class,
            DataSourcesJdbcRuntimeConfig.class, OpenApiRuntimeConfig.class, SwaggerUiRuntimeConfig.class,
            HibernateOrmRuntimeConfig.class, TransactionManagerConfiguration.class, ServletRuntimeConfig.class,
            LogConfig.class, ConsoleRuntimeConfig.class };

    /** The defaults of the items whose names are fixed, and all those names. */
    private static final Map<String, String> DEFAULTS = new HashMap<>();
    /**
     * Holds every fixed item name, with or without a default; only keys() reads it, to skip fixed
     * items under a map's prefix.
     */
    private static final Set<String> NAMES = new HashSet<>();

    /**
     * Source name of the defaults source; isSet compares against it so that values which come only
     * from defaults do not count.
     */
    private static final String DEFAULTS_SOURCE = "Defaults";

    /**
     * Replaced on each readConfig call; value, isSet and keys read whichever instance is current,
     * and so does convert for registered converters.
     */
    private static SmallRyeConfig config;

    static {
        // Must precede the first readConfig, since the defaults source is built from DEFAULTS.
        for (Class<?> root : ROOTS) {
            collectDefaults(root, rootName(root));
        }
        // false builds the first config and binds no runtime roots.
        readConfig(false);
        // Bound only here; a later readConfig() does not rebind these, so they keep the values
        // read at class load.
        HttpBuildTimeConfig = root(HttpBuildTimeConfig.class);
        LiveReloadConfig_2 = root(LiveReloadConfig.class);
        DataSourcesBuildTimeConfig = root(DataSourcesBuildTimeConfig.class);
        DataSourcesJdbcBuildTimeConfig = root(DataSourcesJdbcBuildTimeConfig.class);
        LocalesBuildTimeConfig = root(LocalesBuildTimeConfig.class);
        HibernateValidatorBuildTimeConfig = root(HibernateValidatorBuildTimeConfig.class);
        LogBuildTimeConfig = root(LogBuildTimeConfig.class);
    }

    private Config() {
    }

    /**
     * Reads the configuration again, so that it holds the system properties as they are now, and
     * fills the runtime roots from it.
     */
    public static void readConfig() {
        readConfig(true);
    }

    private static void readConfig(boolean runtime) {
        // The defaults source gets ordinal Integer.MIN_VALUE + 1 and the HTTP host source gets
        // Integer.MIN_VALUE, so any other source overrides both, and the defaults override the
        // host source.
        config = ConfigUtils.configBuilder(runtime, true, LaunchMode.NORMAL)
                .withSources(new PropertiesConfigSource(DEFAULTS, DEFAULTS_SOURCE, Integer.MIN_VALUE + 1),
                        new HttpHostConfigSource(Integer.MIN_VALUE))
                .build();
        // Published before any root is bound from it.
        QuarkusConfigFactory.setConfig(config);
        if (runtime) {
            // Each root is bound independently; a bad value in any of them throws
            // ConfigurationException and leaves the roots after it unbound.
            HttpConfiguration_2 = root(HttpConfiguration.class);
            ThreadPoolConfig = root(ThreadPoolConfig.class);
            VertxConfiguration = root(VertxConfiguration.class);
            ShutdownConfig = root(ShutdownConfig.class);
            DataSourcesRuntimeConfig = root(DataSourcesRuntimeConfig.class);
            DataSourcesJdbcRuntimeConfig = root(DataSourcesJdbcRuntimeConfig.class);
            OpenApiRuntimeConfig = root(OpenApiRuntimeConfig.class);
            SwaggerUiRuntimeConfig_2 = root(SwaggerUiRuntimeConfig.class);
            HibernateOrmRuntimeConfig = root(HibernateOrmRuntimeConfig.class);
            TransactionManagerConfiguration = root(TransactionManagerConfiguration.class);
            ServletRuntimeConfig = root(ServletRuntimeConfig.class);
            LogConfig = root(LogConfig.class);
            ConsoleRuntimeConfig = root(ConsoleRuntimeConfig.class);
        }
    }

    private static <T> T root(Class<T> type) {
        // The cast cannot fail, because group instantiates the very type passed in.
        return type.cast(group(type, rootName(type)));
    }

    /**
     * "quarkus." and the root's name, by default its class name less the Config suffix, hyphenated;
     * "quarkus" alone for a root named as its parent.
     */
    private static String rootName(Class<?> root) {
        // Every class passed here must carry @ConfigRoot; the annotation is used without a null
        // check.
        ConfigRoot annotation = root.getAnnotation(ConfigRoot.class);
        String name = annotation.name();
        if (name.equals(ConfigItem.HYPHENATED_ELEMENT_NAME)) {
            // Examples with prefix quarkus: HttpBuildTimeConfig loses BuildTimeConfig and becomes
            // http, ThreadPoolConfig loses Config and becomes thread-pool (quarkus.thread-pool),
            // and HttpConfiguration loses Configuration and becomes http.
            name = hyphenate(root.getSimpleName().replaceFirst("(Runtime|RunTime|BuildTime)?Config(uration)?$", ""));
        }
        // A root name equal to ConfigItem.PARENT puts the root's items directly under the prefix.
        return name.equals(ConfigItem.PARENT) ? annotation.prefix() : annotation.prefix() + "." + name;
    }

    private static String hyphenate(String name) {
        // A hyphen is inserted only where a lower-case letter or digit meets an upper-case one, so
        // maxOrder becomes max-order but URLPath becomes urlpath.
        return name.replaceAll("([a-z0-9])([A-Z])", "$1-$2").toLowerCase();
    }

    private static String itemName(String prefix, Field field) {
        ConfigItem item = field.getAnnotation(ConfigItem.class);
        // ELEMENT_NAME keeps the field name exactly as written; any other string is taken as the
        // literal item name.
        switch (item == null ? ConfigItem.HYPHENATED_ELEMENT_NAME : item.name()) {
            case ConfigItem.PARENT:
                return prefix;
            case ConfigItem.HYPHENATED_ELEMENT_NAME:
                return prefix + "." + hyphenate(field.getName());
            case ConfigItem.ELEMENT_NAME:
                return prefix + "." + field.getName();
            default:
                return prefix + "." + item.name();
        }
    }

    private static String defaultValue(Field field) {
        ConfigItem item = field.getAnnotation(ConfigItem.class);
        // A field without @ConfigItem has no default.
        return item == null ? ConfigItem.NO_DEFAULT : item.defaultValue();
    }

    private static List<Field> items(Class<?> group) {
        List<Field> items = new ArrayList<>();
        for (Field field : group.getDeclaredFields()) {
            // A field with no @ConfigItem is an item all the same, under its hyphenated name.
            if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                items.add(field);
            }
        }
        return items;
    }

    /**
     * Records the name and default of each item that a group always has. The items of maps and of
     * optional groups exist only when they are set, so they are not recorded.
     */
    private static void collectDefaults(Class<?> group, String prefix) {
        for (Field field : items(group)) {
            String name = itemName(prefix, field);
            // A nested group recurses with the item's full name as the new prefix, so names build
            // up as prefix.item.subitem.
            if (field.getType().isAnnotationPresent(ConfigGroup.class)) {
                collectDefaults(field.getType(), name);
            } else if (!field.getType().equals(Map.class)) {
                NAMES.add(name);
                // Names without a default still go into NAMES, so keys() skips them even when they
                // are not set.
                if (!defaultValue(field).equals(ConfigItem.NO_DEFAULT)) {
                    DEFAULTS.put(name, defaultValue(field));
                }
            }
        }
    }

    private static Object group(Class<?> type, String prefix) {
        try {
            // Each group needs a no-argument constructor, which may be private; without one, the
            // NoSuchMethodException is reported below as an IllegalStateException.
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object group = constructor.newInstance();
            for (Field field : items(type)) {
                field.setAccessible(true);
                // Each item's name is derived from this group's prefix, so nesting is resolved by
                // value() calling back into group().
                field.set(group, value(field.getGenericType(), itemName(prefix, field), defaultValue(field),
                        field.getAnnotation(ConvertWith.class)));
            }
            return group;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to read the configuration group " + type.getName(), e);
        }
    }

    private static Object value(Type type, String name, String defaultValue, ConvertWith convertWith) {
        // For Map<String, Integer>, raw is Map and argument is Integer: last() takes the value
        // type, never the key type.
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        Type argument = type instanceof ParameterizedType ? last(((ParameterizedType) type).getActualTypeArguments()) : null;
        // A nested group is always created, even when none of its items is set.
        if (raw.isAnnotationPresent(ConfigGroup.class)) {
            return group(raw, name);
        }
        if (raw.equals(Optional.class)) {
            if (argument instanceof Class && ((Class<?>) argument).isAnnotationPresent(ConfigGroup.class)) {
                // An optional group exists only when some property under its name comes from a
                // source other than the defaults.
                return isSet(name) ? Optional.of(group((Class<?>) argument, name)) : Optional.empty();
            }
            Object value = value(argument, name, defaultValue, convertWith);
            // An empty collection counts as absent: an Optional<List<String>> with no value gets
            // an empty ArrayList back from the recursion and becomes Optional.empty, not
            // Optional.of(an empty list).
            return value instanceof Collection && ((Collection<?>) value).isEmpty() ? Optional.empty() : Optional.ofNullable(value);
        }
        if (raw.equals(OptionalInt.class)) {
            // The value is looked up as a boxed Integer, so an absent value comes back as null
            // rather than as the primitive 0.
            Integer value = (Integer) value(Integer.class, name, defaultValue, convertWith);
            return value == null ? OptionalInt.empty() : OptionalInt.of(value);
        }
        if (raw.equals(OptionalLong.class)) {
            Long value = (Long) value(Long.class, name, defaultValue, convertWith);
            return value == null ? OptionalLong.empty() : OptionalLong.of(value);
        }
        if (raw.equals(OptionalDouble.class)) {
            Double value = (Double) value(Double.class, name, defaultValue, convertWith);
            return value == null ? OptionalDouble.empty() : OptionalDouble.of(value);
        }
        if (raw.equals(Map.class)) {
            // Map entries get no defaults; each one is bound by recursing on the value type under
            // name.key.
            Map<String, Object> map = new HashMap<>();
            for (String key : keys(name)) {
                // A quoted key keeps its quotes in the lookup name, which must match the stored
                // property name, but loses them as the map key.
                map.put(key.replace("\"", ""), value(argument, name + "." + key, ConfigItem.NO_DEFAULT, convertWith));
            }
            return map;
        }
        // Only here is the item's own text read; the group, optional and map branches above never
        // look up their own name.
        String text = config.getConfigValue(name).getValue();
        // An empty string from a source counts as set, so the default does not replace it; it is
        // treated as absent further down.
        if (text == null && !defaultValue.equals(ConfigItem.NO_DEFAULT)) {
            text = defaultValue;
        }
        if (List.class.isAssignableFrom(raw) || Set.class.isAssignableFrom(raw)) {
            // A List field gets an ArrayList; a Set field gets a LinkedHashSet, which keeps
            // first-seen order and drops duplicates, so a,b,a gives [a, b].
            Collection<Object> values = raw.equals(List.class) ? new ArrayList<>() : new LinkedHashSet<>();
            for (String element : text == null ? new String[0] : StringUtil.split(text)) {
                // Only the element type's raw class selects the converter, so the type arguments
                // of a parameterized element type are not used.
                values.add(convert(name, element, (Class<?>) (argument instanceof ParameterizedType
                        ? ((ParameterizedType) argument).getRawType() : argument), convertWith));
            }
            return values;
        }
        // This covers both a missing value with no default and an explicitly empty value: an int
        // item with neither gets 0, and an Integer item gets null.
        if (text == null || text.isEmpty()) {
            // An absent primitive takes its zero value.
            return raw.isPrimitive() ? Array.get(Array.newInstance(raw, 1), 0) : null;
        }
        return convert(name, text, raw, convertWith);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static Object convert(String name, String text, Class<?> type, ConvertWith convertWith) {
        try {
            Converter<?> converter;
            // Precedence: an explicit @ConvertWith wins, then enum handling, then whatever
            // converter the config has registered for the boxed type.
            if (convertWith != null) {
                Constructor<? extends Converter<?>> constructor = convertWith.value().getDeclaredConstructor();
                constructor.setAccessible(true);
                converter = constructor.newInstance();
            } else if (type.isEnum()) {
                converter = HyphenateEnumConverter.of((Class) type);
            } else {
                // The single element of a new primitive array is that type's zero value, and
                // reading it boxes it, so int yields Integer.class.
                Class<?> boxed = type.isPrimitive() ? Array.get(Array.newInstance(type, 1), 0).getClass() : type;
                // A missing converter throws IllegalArgumentException, which the catch below turns
                // into a ConfigurationException, as for any bad value.
                converter = config.getConverter(boxed).orElseThrow(() -> new IllegalArgumentException("no converter for " + boxed));
            }
            // For example, text abc for an int item fails here and is reported as Invalid value
            // for the item's name: 'abc', followed by the converter's message.
            return converter.convert(text);
        } catch (RuntimeException | ReflectiveOperationException e) {
            // The start reports only the root cause, so this one names the key and keeps the cause's message.
            throw new ConfigurationException("Invalid value for " + name + ": '" + text + "' (" + e.getMessage() + ")", Set.of(name));
        }
    }

    private static Type last(Type[] arguments) {
        // At least one type argument is required: for a Map this is the value type, and for an
        // Optional or a collection it is the only one.
        return arguments[arguments.length - 1];
    }

    private static boolean isSet(String prefix) {
        // Scans every property name, so each optional-group lookup costs one pass over the whole
        // config.
        for (String name : config.getPropertyNames()) {
            // The dot keeps prefix from matching prefixed.x. If only the defaults hold prefix.a,
            // isSet(prefix) returns false.
            if (name.startsWith(prefix + ".") && !DEFAULTS_SOURCE.equals(config.getConfigValue(name).getSourceName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The keys of a map: the next part, quoted or not, of each name below the prefix that no fixed
     * item owns.
     */
    private static Set<String> keys(String prefix) {
        Set<String> keys = new HashSet<>();
        for (String name : config.getPropertyNames()) {
            // Fixed items under the prefix are skipped through NAMES, so only the names of map
            // entries produce keys.
            if (name.startsWith(prefix + ".") && !NAMES.contains(name)) {
                String rest = name.substring(prefix.length() + 1);
                // Under prefix p, both p.one.x and p.one.y give the single key one, and p."a.b".x
                // gives "a.b" with its quotes kept, because indexOf finds the closing quote at
                // position 4.
                keys.add(rest.startsWith("\"") ? rest.substring(0, rest.indexOf('"', 1) + 1) : rest.split("\\.")[0]);
            }
        }
        return keys;
    }
}
