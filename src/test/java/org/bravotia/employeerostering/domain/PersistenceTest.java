/*
 * Round-trip tests of the JPA mapping against the H2 database of the running application, using
 * the container's Session bean. inTransaction runs each unit of work in its own JTA transaction,
 * so data saved in one call is read back in a separate transaction. The tests check stored fields
 * and relations, the exact class names and lazy loading of getReference proxies, lazy
 * associations, and the failure of a proxy whose id has no row.
 */
package org.bravotia.employeerostering.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.persistence.EntityNotFoundException;
import javax.transaction.TransactionManager;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.contract.Contract;
import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailability;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailabilityState;
import org.bravotia.employeerostering.domain.roster.RosterState;
import org.bravotia.employeerostering.domain.rotation.TimeBucket;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.bravotia.employeerostering.domain.skill.Skill;
import org.bravotia.employeerostering.domain.spot.Spot;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration;
import org.bravotia.employeerostering.domain.tenant.Tenant;
import org.hibernate.Hibernate;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.jupiter.api.Test;

import io.quarkus.arc.Arc;
import io.quarkus.runner.RunningApplication;

class PersistenceTest {

    /**
     * Starts the application if needed, runs work and commits; any Exception or Error, including a
     * failed assertion inside work, rolls back and is rethrown, so a failing test commits nothing.
     */
    private static <T> T inTransaction(Callable<T> work) throws Exception {
        RunningApplication.port();
        TransactionManager transactionManager = Arc.container().instance(TransactionManager.class).get();
        transactionManager.begin();
        try {
            T result = work.call();
            transactionManager.commit();
            return result;
        } catch (Exception | Error e) {
            transactionManager.rollback();
            throw e;
        }
    }

    /**
     * Resolved again on each call rather than kept in a field, so each use gets the Session of the
     * current transaction.
     */
    private static Session session() {
        return Arc.container().instance(Session.class).get();
    }

    /**
     * Sets tenant 1 and returns the same entity, so it can wrap a constructor call inline for
     * entities whose constructors take no tenant.
     */
    private static <T extends AbstractPersistable> T tenantOne(T entity) {
        entity.setTenantId(1);
        return entity;
    }

    @Test
    void anEmployeeWithContractSkillsAndAvailabilityIsStoredAndReadBack() throws Exception {
        OffsetDateTime start = OffsetDateTime.of(2026, 5, 4, 8, 0, 0, 0, ZoneOffset.UTC);
        // The ids exist by the end of the transaction and are returned in an array because the
        // later lambda can only read effectively final locals.
        Long[] ids = inTransaction(() -> {
            Contract contract = tenantOne(new Contract());
            Skill nursing = new Skill(1, "Nursing");
            Employee employee = new Employee(1, "Amy Brown", contract, Set.of(nursing));
            EmployeeAvailability availability = new EmployeeAvailability(1, employee, start, start.plusHours(6));
            availability.setState(EmployeeAvailabilityState.UNDESIRED);
            // Persisted in dependency order: the contract and skill first, then the employee that
            // refers to them, then the availability that refers to the employee.
            session().persist(contract);
            session().persist(nursing);
            session().persist(employee);
            session().persist(availability);
            return new Long[] { employee.getId(), contract.getId() };
        });

        inTransaction(() -> {
            SessionFactory sessionFactory = Arc.container().instance(SessionFactory.class).get();
            assertSame(sessionFactory, session().getSessionFactory());
            Employee employee = session().find(Employee.class, ids[0]);
            assertEquals("Amy Brown", employee.getName());
            assertEquals("AB", employee.getShortId());
            assertEquals(ids[1], employee.getContract().getId());
            assertEquals(1, employee.getSkillProficiencySet().size());
            assertEquals("Nursing", employee.getSkillProficiencySet().iterator().next().getName());
            // Finds the availability through its employee's id, since its own id was not kept.
            EmployeeAvailability availability = session()
                    .createQuery("select a from EmployeeAvailability a where a.employee.id = :id", EmployeeAvailability.class)
                    .setParameter("id", ids[0]).getSingleResult();
            // Within one transaction the session hands out one instance per id, so the
            // availability's employee is the object that find returned.
            assertSame(employee, availability.getEmployee());
            assertEquals(Duration.ofHours(6), availability.getDuration());
            // isEqual compares instants, so it holds whatever offset the value is read back with.
            assertTrue(availability.getStartDateTime().isEqual(start));
            assertEquals(EmployeeAvailabilityState.UNDESIRED, availability.getState());
            return null;
        });
    }

    @Test
    void getReferenceGivesAnUninitialisedPreGeneratedProxyThatLoadsOnFirstUse() throws Exception {
        // LinkedHashMap keeps insertion order, so the contract and skill are persisted before the
        // employee and the employee before its availability; each value is the expected proxy
        // class name below the domain package.
        Map<AbstractPersistable, String> proxies = new LinkedHashMap<>();
        Contract contract = tenantOne(new Contract());
        proxies.put(contract, "contract.Contract$HibernateProxy$0ko7K2Ia");
        proxies.put(tenantOne(new Tenant()), "tenant.Tenant$HibernateProxy$n084G5fK");
        proxies.put(tenantOne(new RosterConstraintConfiguration()), "tenant.RosterConstraintConfiguration$HibernateProxy$l2n8qqyP");
        proxies.put(tenantOne(new RosterState()), "roster.RosterState$HibernateProxy$6jOPtCHb");
        proxies.put(tenantOne(new TimeBucket()), "rotation.TimeBucket$HibernateProxy$9WR5QTyT");
        proxies.put(tenantOne(new Shift()), "shift.Shift$HibernateProxy$0zkVD5gl");
        Skill skill = new Skill(1, "Welding");
        proxies.put(skill, "skill.Skill$HibernateProxy$mN0wrjvp");
        proxies.put(new Spot(1, "Workshop", Set.of(skill)), "spot.Spot$HibernateProxy$gejcQSHb");
        Employee employee = new Employee(1, "Bo Chen", contract, Set.of(skill));
        proxies.put(employee, "employee.Employee$HibernateProxy$ZuMSX5gQ");
        OffsetDateTime start = OffsetDateTime.of(2026, 5, 5, 8, 0, 0, 0, ZoneOffset.UTC);
        proxies.put(new EmployeeAvailability(1, employee, start, start.plusHours(1)), "employee.EmployeeAvailability$HibernateProxy$nqdG29HB");
        inTransaction(() -> {
            // The ids assigned here are read back from the same map keys in the next transaction.
            proxies.keySet().forEach(session()::persist);
            return null;
        });

        inTransaction(() -> {
            for (Map.Entry<AbstractPersistable, String> entry : proxies.entrySet()) {
                // getReference gives a proxy without loading the row, and its class must be
                // exactly the expected proxy class.
                AbstractPersistable reference = session().getReference(entry.getKey().getClass(), entry.getKey().getId());
                assertEquals("org.bravotia.employeerostering.domain." + entry.getValue(), reference.getClass().getName());
                // The proxy is uninitialised until a method is called; getTenantId() loads it.
                assertFalse(Hibernate.isInitialized(reference));
                assertEquals(1, reference.getTenantId());
                assertTrue(Hibernate.isInitialized(reference));
                // The proxy equals the original entity even though its class is the proxy class.
                assertEquals(entry.getKey(), reference);
            }
            assertEquals("Bo Chen", session().getReference(Employee.class, employee.getId()).getName());
            return null;
        });

        inTransaction(() -> {
            // find loads the Employee, but its contract comes back as an uninitialised proxy of
            // the same class getReference gave, so the association is loaded lazily.
            Contract lazyContract = session().find(Employee.class, employee.getId()).getContract();
            assertEquals("org.bravotia.employeerostering.domain." + proxies.get(contract), lazyContract.getClass().getName());
            assertFalse(Hibernate.isInitialized(lazyContract));
            assertEquals(1, lazyContract.getTenantId());
            return null;
        });
    }

    @Test
    void aReferenceToAMissingIdFailsWhenFirstUsed() throws Exception {
        inTransaction(() -> {
            // No row has id -1, yet getReference returns a proxy without error because it does not
            // read the database.
            Employee missing = session().getReference(Employee.class, -1L);
            assertFalse(Hibernate.isInitialized(missing));
            // The first method call tries to load the row and throws EntityNotFoundException.
            assertThrows(EntityNotFoundException.class, missing::getName);
            return null;
        });
    }
}
