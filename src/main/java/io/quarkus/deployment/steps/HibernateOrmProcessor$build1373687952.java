/*
 * Configures the application's single persistence unit at startup and hands its metadata to the
 * Hibernate ORM recorder. deploy_0 builds four inputs in turn: a sorted set of root entity class
 * names, one persistence unit definition with its properties and managed class list, a scanner
 * preloaded with class descriptors, and a map from entity class name to proxy class details. All
 * four go into one initMetadata call, and its result is stored in the StartupContext under a
 * string key so another startup task can fetch it with getValue. No state is kept between calls:
 * each run creates its own recorder and collections.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeSet;

import org.hibernate.boot.archive.scan.spi.Scanner;

/**
 * Startup task whose work is all in deploy_0; it has no fields, so any number of calls build
 * independent objects.
 */
public class HibernateOrmProcessor$build1373687952 implements StartupTask {
    /**
     * Entry point called with the shared StartupContext; it names the build step on the context
     * first, so that name is in place before any recorder call in deploy_0 runs.
     */
    @Override
    public void deploy(StartupContext $startupContext) {
        $startupContext.setCurrentBuildStepName("HibernateOrmProcessor.build");
        // The array is always empty, and deploy_0 does not read its second argument.
        Object[] arr$ = $quarkus$createArray();
        deploy_0($startupContext, arr$);
    }

    public void deploy_0(StartupContext $startupContext, Object[] $quarkus$array) {
        // A fresh recorder per call; this task shares nothing with other tasks except through the
        // StartupContext.
        final io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder hibernateOrmRecorder = new io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder();
        // Runs before the persistence unit is enlisted or any metadata is built.
        hibernateOrmRecorder.callHibernateFeatureInit(true);
        // TreeSet keeps the names in lexicographic order and drops duplicates, so the order of the
        // add calls below does not matter; for example "…contract.Contract" sorts before
        // "…employee.Employee".
        java.util.TreeSet persistenceUnitRootsHelper = new java.util.TreeSet();
        persistenceUnitRootsHelper.add("org.bravotia.employeerostering.domain.contract.Contract");
        persistenceUnitRootsHelper.add("org.bravotia.employeerostering.domain.employee.Employee");
        persistenceUnitRootsHelper.add("org.bravotia.employeerostering.domain.employee.EmployeeAvailability");
        persistenceUnitRootsHelper.add("org.bravotia.employeerostering.domain.roster.RosterState");
        persistenceUnitRootsHelper.add("org.bravotia.employeerostering.domain.rotation.TimeBucket");
        persistenceUnitRootsHelper.add("org.bravotia.employeerostering.domain.shift.Shift");
        persistenceUnitRootsHelper.add("org.bravotia.employeerostering.domain.skill.Skill");
        persistenceUnitRootsHelper.add("org.bravotia.employeerostering.domain.spot.Spot");
        persistenceUnitRootsHelper.add("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration");
        persistenceUnitRootsHelper.add("org.bravotia.employeerostering.domain.tenant.Tenant");
        // Passes the 10 root entity names; the raw Set cast only satisfies the parameter type.
        hibernateOrmRecorder.enlistPersistenceUnit((Set) persistenceUnitRootsHelper);
        java.util.ArrayList quarkusPersistenceUnitsHelper = new java.util.ArrayList(1);
        io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Serialized serializedDefinition = new io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Serialized();
        serializedDefinition.setPuName("<default>");
        // valueOf throws IllegalArgumentException if the text is not a constant of the enum.
        serializedDefinition.setPuTransactionType(javax.persistence.spi.PersistenceUnitTransactionType.valueOf("JTA"));
        // The values mix Strings with typed objects (enums, Booleans). Properties.getProperty
        // returns null for a value that is not a String, so code reading keys such as the shared
        // cache mode has to use get.
        java.util.Properties properties1 = new java.util.Properties();
        properties1.put("hibernate.order_by.default_null_ordering", "none");
        // Stored as the enum constant rather than its text; valueOf throws
        // IllegalArgumentException for an unknown name.
        properties1.put("javax.persistence.sharedCache.mode", javax.persistence.SharedCacheMode.valueOf("ENABLE_SELECTIVE"));
        properties1.put("hibernate.dialect", "io.quarkus.hibernate.orm.runtime.dialect.QuarkusH2Dialect");
        // Autoboxed to Boolean.TRUE, unlike the numeric settings below, which are stored as text.
        properties1.put("hibernate.cache.use_query_cache", true);
        properties1.put("hibernate.hbm2ddl.charset_name", "UTF-8");
        // Kept as the String "2048", not an Integer, so a reader has to parse it.
        properties1.put("hibernate.query.plan_cache_max_size", "2048");
        // Also an enum constant resolved by valueOf, which fails at startup on an unknown name.
        properties1.put("hibernate.id.sequence.increment_size_mismatch_strategy", org.hibernate.id.SequenceMismatchStrategy.valueOf("NONE"));
        properties1.put("hibernate.cache.use_reference_entries", true);
        properties1.put("hibernate.cache.use_second_level_cache", true);
        properties1.put("hibernate.discriminator.ignore_explicit_for_joined", "false");
        properties1.put("hibernate.hbm2ddl.import_files", "");
        properties1.put("hibernate.default_batch_fetch_size", "16");
        properties1.put("javax.persistence.validation.mode", "CALLBACK");
        properties1.put("hibernate.batch_fetch_style", "PADDED");
        serializedDefinition.setPuProperties(properties1);
        // valueOf fails on an unknown name.
        serializedDefinition.setMultitenancyStrategy(org.hibernate.MultiTenancyStrategy.valueOf("NONE"));
        serializedDefinition.setReactive(false);
        serializedDefinition.setPuUseQuotedIdentifiers(false);
        serializedDefinition.setFromPersistenceXml(false);
        // No static integration descriptors are supplied.
        serializedDefinition.setIntegrationStaticDescriptors(java.util.Collections.emptyList());
        // ofNullable on a non-null literal always yields a present Optional that holds
        // "<default>".
        serializedDefinition.setDataSource(java.util.Optional.ofNullable("<default>"));
        // Capacity 14 matches the 14 adds, so the list never resizes. It holds the 10 root names
        // plus 4 more (Seat, AbstractPersistable, PanacheEntity, PanacheEntityBase), and it keeps
        // insertion order, unlike the root TreeSet.
        java.util.ArrayList puManagedClassNames4 = new java.util.ArrayList(14);
        puManagedClassNames4.add("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration");
        puManagedClassNames4.add("org.bravotia.employeerostering.domain.rotation.Seat");
        puManagedClassNames4.add("org.bravotia.employeerostering.domain.common.AbstractPersistable");
        puManagedClassNames4.add("org.bravotia.employeerostering.domain.tenant.Tenant");
        puManagedClassNames4.add("org.bravotia.employeerostering.domain.roster.RosterState");
        puManagedClassNames4.add("io.quarkus.hibernate.orm.panache.PanacheEntity");
        puManagedClassNames4.add("org.bravotia.employeerostering.domain.skill.Skill");
        puManagedClassNames4.add("org.bravotia.employeerostering.domain.rotation.TimeBucket");
        puManagedClassNames4.add("org.bravotia.employeerostering.domain.spot.Spot");
        puManagedClassNames4.add("org.bravotia.employeerostering.domain.contract.Contract");
        puManagedClassNames4.add("org.bravotia.employeerostering.domain.employee.Employee");
        puManagedClassNames4.add("io.quarkus.hibernate.orm.panache.PanacheEntityBase");
        puManagedClassNames4.add("org.bravotia.employeerostering.domain.employee.EmployeeAvailability");
        puManagedClassNames4.add("org.bravotia.employeerostering.domain.shift.Shift");
        serializedDefinition.setPuManagedClassNames(puManagedClassNames4);
        // No XML mapping bindings are passed for this unit.
        serializedDefinition.setXmlMappingBindings(java.util.Collections.emptyList());
        // The deserialize result is typed only as Object; it is added to the list unchanged and
        // reaches initMetadata through the raw List cast.
        Object quarkusPersistenceUnitDefinitionHelper5 = (new io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Substitution()).deserialize(serializedDefinition);
        quarkusPersistenceUnitsHelper.add(quarkusPersistenceUnitDefinitionHelper5);
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner quarkusScannerHelper = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner();
        // HashSet does not keep insertion order; each descriptor is a separate object, so all 10
        // entries are kept.
        HashSet classDescriptorsHelper = new HashSet();
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl timeBucketDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        timeBucketDescriptor.setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.valueOf("MODEL"));
        timeBucketDescriptor.setName("org.bravotia.employeerostering.domain.rotation.TimeBucket");
        classDescriptorsHelper.add(timeBucketDescriptor);
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl tenantDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        tenantDescriptor.setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.valueOf("MODEL"));
        tenantDescriptor.setName("org.bravotia.employeerostering.domain.tenant.Tenant");
        classDescriptorsHelper.add(tenantDescriptor);
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl skillDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        skillDescriptor.setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.valueOf("MODEL"));
        skillDescriptor.setName("org.bravotia.employeerostering.domain.skill.Skill");
        classDescriptorsHelper.add(skillDescriptor);
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl contractDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        contractDescriptor.setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.valueOf("MODEL"));
        contractDescriptor.setName("org.bravotia.employeerostering.domain.contract.Contract");
        classDescriptorsHelper.add(contractDescriptor);
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl rosterStateDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        rosterStateDescriptor.setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.valueOf("MODEL"));
        rosterStateDescriptor.setName("org.bravotia.employeerostering.domain.roster.RosterState");
        classDescriptorsHelper.add(rosterStateDescriptor);
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl shiftDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        shiftDescriptor.setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.valueOf("MODEL"));
        shiftDescriptor.setName("org.bravotia.employeerostering.domain.shift.Shift");
        classDescriptorsHelper.add(shiftDescriptor);
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl spotDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        spotDescriptor.setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.valueOf("MODEL"));
        spotDescriptor.setName("org.bravotia.employeerostering.domain.spot.Spot");
        classDescriptorsHelper.add(spotDescriptor);
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl employeeDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        employeeDescriptor.setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.valueOf("MODEL"));
        employeeDescriptor.setName("org.bravotia.employeerostering.domain.employee.Employee");
        classDescriptorsHelper.add(employeeDescriptor);
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl employeeAvailabilityDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        employeeAvailabilityDescriptor.setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.valueOf("MODEL"));
        employeeAvailabilityDescriptor.setName("org.bravotia.employeerostering.domain.employee.EmployeeAvailability");
        classDescriptorsHelper.add(employeeAvailabilityDescriptor);
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl rosterConstraintConfigurationDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        rosterConstraintConfigurationDescriptor.setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.valueOf("MODEL"));
        rosterConstraintConfigurationDescriptor.setName("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration");
        classDescriptorsHelper.add(rosterConstraintConfigurationDescriptor);
        // Replaces the scanner's class descriptors with the 10 built above; the raw cast only
        // satisfies the parameter type.
        quarkusScannerHelper.setClassDescriptors((java.util.Set) classDescriptorsHelper);
        // An empty set, so the scanner reports no package-level descriptors.
        quarkusScannerHelper.setPackageDescriptors((java.util.Set) new HashSet());
        LinkedHashSet extraProvidedIntegratorsHelper = new LinkedHashSet();
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies preGeneratedProxiesHelper = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies();
        // Maps each entity class name to its pre-generated Hibernate proxy class
        HashMap proxyMapsHelper = new HashMap();
        // Each proxy entry repeats one pattern: a TreeSet holding the single interface name, a
        // proxy class name made of the entity name, "$HibernateProxy$" and a suffix, then a put
        // keyed by the entity's class name.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder rosterConstraintConfigurationEntry = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet rosterConstraintConfigurationInterfaces = new TreeSet();
        rosterConstraintConfigurationInterfaces.add("org.hibernate.proxy.HibernateProxy");
        rosterConstraintConfigurationEntry.setProxyInterfaces((java.util.Set) rosterConstraintConfigurationInterfaces);
        rosterConstraintConfigurationEntry.setClassName("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$HibernateProxy$l2n8qqyP");
        // HashMap.put would overwrite an earlier entry with the same key; all 14 keys here are
        // distinct and match the 14 managed class names.
        proxyMapsHelper.put("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration", rosterConstraintConfigurationEntry);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder seatEntry = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet seatInterfaces = new TreeSet();
        seatInterfaces.add("org.hibernate.proxy.HibernateProxy");
        seatEntry.setProxyInterfaces((java.util.Set) seatInterfaces);
        seatEntry.setClassName("org.bravotia.employeerostering.domain.rotation.Seat$HibernateProxy$eVlj8TwS");
        proxyMapsHelper.put("org.bravotia.employeerostering.domain.rotation.Seat", seatEntry);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder abstractPersistableEntry = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet abstractPersistableInterfaces = new TreeSet();
        abstractPersistableInterfaces.add("org.hibernate.proxy.HibernateProxy");
        abstractPersistableEntry.setProxyInterfaces((java.util.Set) abstractPersistableInterfaces);
        abstractPersistableEntry.setClassName("org.bravotia.employeerostering.domain.common.AbstractPersistable$HibernateProxy$p6FuGVFY");
        proxyMapsHelper.put("org.bravotia.employeerostering.domain.common.AbstractPersistable", abstractPersistableEntry);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder tenantEntry = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet tenantInterfaces = new TreeSet();
        tenantInterfaces.add("org.hibernate.proxy.HibernateProxy");
        tenantEntry.setProxyInterfaces((java.util.Set) tenantInterfaces);
        tenantEntry.setClassName("org.bravotia.employeerostering.domain.tenant.Tenant$HibernateProxy$n084G5fK");
        proxyMapsHelper.put("org.bravotia.employeerostering.domain.tenant.Tenant", tenantEntry);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder rosterStateEntry = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet rosterStateInterfaces = new TreeSet();
        rosterStateInterfaces.add("org.hibernate.proxy.HibernateProxy");
        rosterStateEntry.setProxyInterfaces((java.util.Set) rosterStateInterfaces);
        rosterStateEntry.setClassName("org.bravotia.employeerostering.domain.roster.RosterState$HibernateProxy$6jOPtCHb");
        proxyMapsHelper.put("org.bravotia.employeerostering.domain.roster.RosterState", rosterStateEntry);
        // Entries exist for the two Panache base types as well, since they are in the managed
        // class list too.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder panacheEntityEntry = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet panacheEntityInterfaces = new TreeSet();
        panacheEntityInterfaces.add("org.hibernate.proxy.HibernateProxy");
        panacheEntityEntry.setProxyInterfaces((java.util.Set) panacheEntityInterfaces);
        panacheEntityEntry.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy$J0qOXFSF");
        proxyMapsHelper.put("io.quarkus.hibernate.orm.panache.PanacheEntity", panacheEntityEntry);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder skillEntry = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet skillInterfaces = new TreeSet();
        skillInterfaces.add("org.hibernate.proxy.HibernateProxy");
        skillEntry.setProxyInterfaces((java.util.Set) skillInterfaces);
        skillEntry.setClassName("org.bravotia.employeerostering.domain.skill.Skill$HibernateProxy$mN0wrjvp");
        proxyMapsHelper.put("org.bravotia.employeerostering.domain.skill.Skill", skillEntry);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder timeBucketEntry = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet timeBucketInterfaces = new TreeSet();
        timeBucketInterfaces.add("org.hibernate.proxy.HibernateProxy");
        timeBucketEntry.setProxyInterfaces((java.util.Set) timeBucketInterfaces);
        timeBucketEntry.setClassName("org.bravotia.employeerostering.domain.rotation.TimeBucket$HibernateProxy$9WR5QTyT");
        proxyMapsHelper.put("org.bravotia.employeerostering.domain.rotation.TimeBucket", timeBucketEntry);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder spotEntry = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet spotInterfaces = new TreeSet();
        spotInterfaces.add("org.hibernate.proxy.HibernateProxy");
        spotEntry.setProxyInterfaces((java.util.Set) spotInterfaces);
        spotEntry.setClassName("org.bravotia.employeerostering.domain.spot.Spot$HibernateProxy$gejcQSHb");
        proxyMapsHelper.put("org.bravotia.employeerostering.domain.spot.Spot", spotEntry);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder contractEntry = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet contractInterfaces = new TreeSet();
        contractInterfaces.add("org.hibernate.proxy.HibernateProxy");
        contractEntry.setProxyInterfaces((java.util.Set) contractInterfaces);
        contractEntry.setClassName("org.bravotia.employeerostering.domain.contract.Contract$HibernateProxy$0ko7K2Ia");
        proxyMapsHelper.put("org.bravotia.employeerostering.domain.contract.Contract", contractEntry);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder employeeEntry = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet employeeInterfaces = new TreeSet();
        employeeInterfaces.add("org.hibernate.proxy.HibernateProxy");
        employeeEntry.setProxyInterfaces((java.util.Set) employeeInterfaces);
        employeeEntry.setClassName("org.bravotia.employeerostering.domain.employee.Employee$HibernateProxy$ZuMSX5gQ");
        proxyMapsHelper.put("org.bravotia.employeerostering.domain.employee.Employee", employeeEntry);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder panacheEntityBaseEntry = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet panacheEntityBaseInterfaces = new TreeSet();
        panacheEntityBaseInterfaces.add("org.hibernate.proxy.HibernateProxy");
        panacheEntityBaseEntry.setProxyInterfaces((java.util.Set) panacheEntityBaseInterfaces);
        panacheEntityBaseEntry.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntityBase$HibernateProxy$4MIF5iLB");
        proxyMapsHelper.put("io.quarkus.hibernate.orm.panache.PanacheEntityBase", panacheEntityBaseEntry);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder employeeAvailabilityEntry = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet employeeAvailabilityInterfaces = new TreeSet();
        employeeAvailabilityInterfaces.add("org.hibernate.proxy.HibernateProxy");
        employeeAvailabilityEntry.setProxyInterfaces((java.util.Set) employeeAvailabilityInterfaces);
        employeeAvailabilityEntry.setClassName("org.bravotia.employeerostering.domain.employee.EmployeeAvailability$HibernateProxy$nqdG29HB");
        proxyMapsHelper.put("org.bravotia.employeerostering.domain.employee.EmployeeAvailability", employeeAvailabilityEntry);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder shiftEntry = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet shiftInterfaces = new TreeSet();
        shiftInterfaces.add("org.hibernate.proxy.HibernateProxy");
        shiftEntry.setProxyInterfaces((java.util.Set) shiftInterfaces);
        shiftEntry.setClassName("org.bravotia.employeerostering.domain.shift.Shift$HibernateProxy$0zkVD5gl");
        proxyMapsHelper.put("org.bravotia.employeerostering.domain.shift.Shift", shiftEntry);
        // The raw Map cast passes the 14 entries built above.
        preGeneratedProxiesHelper.setProxies((java.util.Map) proxyMapsHelper);
        // Builds metadata from the one definition, the preloaded scanner, the empty integrator set
        // and the proxy details, and returns a handle typed as Object.
        Object metadataListener = hibernateOrmRecorder.initMetadata((java.util.List) quarkusPersistenceUnitsHelper, (Scanner) quarkusScannerHelper, (Collection) extraProvidedIntegratorsHelper, preGeneratedProxiesHelper);
        // Stored under a fixed string key; a later task has to use the same key with getValue to
        // read it.
        $startupContext.putValue("proxykey149", metadataListener);
    }

    /**
     * Always returns an empty array; no values are carried from deploy to deploy_0.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
