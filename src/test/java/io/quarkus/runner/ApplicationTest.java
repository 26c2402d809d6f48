/*
 * Integration tests against the application that RunningApplication starts once for the whole run.
 * HTTP checks go through the static get and send helpers, which build each URL from the port the
 * server took. In-process checks first call RunningApplication.port() so the application has
 * started, then take the DataSource, TransactionManager or Session bean from Arc.container().
 * Together they cover the OpenAPI routes and their formats, the Swagger UI page and assets, CORS
 * preflight, the servlet's fallback 404 page, the H2 schema built from the entities, and Bean
 * Validation at flush time.
 */
package io.quarkus.runner;

import static io.quarkus.runner.RunningApplication.get;
import static io.quarkus.runner.RunningApplication.send;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Set;
import java.util.TreeSet;

import javax.sql.DataSource;
import javax.transaction.TransactionManager;
import javax.validation.ConstraintViolationException;

import org.bravotia.employeerostering.domain.contract.Contract;
import org.bravotia.employeerostering.domain.skill.Skill;
import org.hibernate.Session;
import org.junit.jupiter.api.Test;

import io.agroal.api.AgroalDataSource;
import io.quarkus.arc.Arc;

class ApplicationTest {

    @Test
    void theServerAnswersOnTheConfiguredPort() throws Exception {
        // port() starts the application if needed and returns the port the server bound, read back
        // from the quarkus.http.port property.
        int port = RunningApplication.port();
        // Port 0 was requested, so a real bound port is positive and is not the usual 8080
        // default.
        assertTrue(port > 0 && port != 8080, "port " + port);
        assertTrue(io.quarkus.runtime.Application.currentApplication().isStarted());
        assertEquals(200, get("/q/openapi").statusCode());
    }

    @Test
    void theOpenApiDocumentIsServedAsYamlAndJson() throws Exception {
        HttpResponse<String> yaml = get("/q/openapi");
        // Without a format parameter the document comes as YAML; orElse("") turns a missing
        // Content-Type into a failed assertion instead of an exception.
        assertTrue(yaml.headers().firstValue("Content-Type").orElse("").startsWith("application/yaml"));
        assertTrue(yaml.body().contains("openapi: 3.0.3"), yaml.body());
        // The format=json query and the .json suffix must each switch to JSON.
        for (String path : new String[] { "/q/openapi?format=json", "/q/openapi.json" }) {
            HttpResponse<String> json = get(path);
            assertTrue(json.headers().firstValue("Content-Type").orElse("").startsWith("application/json"), path);
            assertTrue(json.body().contains("\"openapi\" : \"3.0.3\""), json.body());
        }
        // The .yaml and .yml suffixes must return exactly the default YAML body.
        assertEquals(yaml.body(), get("/q/openapi.yaml").body());
        assertEquals(yaml.body(), get("/q/openapi.yml").body());
    }

    @Test
    void swaggerUiLoadsItsAssetsAndTheDocument() throws Exception {
        // The bare path answers 302, and the page itself is served under the trailing slash.
        assertEquals(302, get("/swagger-ui.html").statusCode());
        HttpResponse<String> page = get("/swagger-ui.html/");
        assertEquals(200, page.statusCode());
        // The page must point Swagger UI at the /q/openapi document, quoted as it appears in the
        // page script.
        assertTrue(page.body().contains("'/q/openapi'"), page.body());
        HttpResponse<String> css = get("/swagger-ui.html/swagger-ui.css");
        assertEquals(200, css.statusCode());
        assertTrue(css.headers().firstValue("Content-Type").orElse("").startsWith("text/css"));
        // An asset that does not exist answers 404.
        assertEquals(404, get("/swagger-ui.html/missing.js").statusCode());
    }

    @Test
    void aCorsPreflightGetsTheAllowHeaders() throws Exception {
        // A preflight is an OPTIONS request carrying Origin and Access-Control-Request-Method, and
        // the server must echo that origin and method back as allowed.
        HttpResponse<String> preflight = send(HttpRequest.newBuilder().method("OPTIONS", HttpRequest.BodyPublishers.noBody())
                .header("Origin", "http://client.test").header("Access-Control-Request-Method", "PUT"), "/anything");
        assertEquals("http://client.test", preflight.headers().firstValue("Access-Control-Allow-Origin").orElse(null));
        assertEquals("PUT", preflight.headers().firstValue("Access-Control-Allow-Methods").orElse(null));
        // An ordinary GET that sends no Origin header gets no Allow-Origin header back.
        assertFalse(get("/anything").headers().firstValue("Access-Control-Allow-Origin").isPresent());
    }

    @Test
    void aPathNoRouteMatchesIsAnsweredByTheServlet() throws Exception {
        // No route matches this path, so the request ends at the servlet, whose 404 body is the
        // fixed HTML page checked below.
        HttpResponse<String> response = get("/no/such/page");
        assertEquals(404, response.statusCode());
        assertEquals("<html><head><title>Error</title></head><body>Not Found</body></html>", response.body());
    }

    @Test
    void theDataSourceGivesConnectionsToTheDatabaseWithTheEntityTables() throws Exception {
        RunningApplication.port();
        DataSource dataSource = Arc.container().instance(DataSource.class).get();
        assertTrue(dataSource instanceof AgroalDataSource);
        Set<String> tables = new TreeSet<>();
        try (Connection connection = dataSource.getConnection();
                ResultSet result = connection.getMetaData().getTables(null, "PUBLIC", "%", new String[] { "TABLE" })) {
            // The URL must be the in-memory database that RunningApplication configures with
            // drop-and-create, so the tables come from the current entity mapping.
            assertTrue(connection.getMetaData().getURL().startsWith("jdbc:h2:mem:rostering"));
            while (result.next()) {
                tables.add(result.getString("TABLE_NAME"));
            }
        }
        // The set must match exactly, so adding or renaming a mapped entity or collection changes
        // this list; H2 stores unquoted names in upper case.
        assertEquals(Set.of("CONTRACT", "EMPLOYEE", "EMPLOYEEAVAILABILITY", "EMPLOYEE_SKILL", "ROSTERCONSTRAINTCONFIGURATION",
                "ROSTERSTATE", "SHIFT", "SKILL", "SPOT", "SPOT_SKILL", "TENANT", "TIMEBUCKET"), tables);
    }

    @Test
    void anInvalidEntityIsRejectedWhenItIsPersisted() throws Exception {
        RunningApplication.port();
        // The transaction is begun by hand so persist and flush run inside it, and the finally
        // block rolls it back so no row is left for other tests that share the database.
        TransactionManager transactionManager = Arc.container().instance(TransactionManager.class).get();
        Session session = Arc.container().instance(Session.class).get();
        transactionManager.begin();
        try {
            ConstraintViolationException e = assertThrows(ConstraintViolationException.class, () -> {
                // A skill whose name is a single blank is rejected when flush runs validation, and
                // the violation's property path is name.
                session.persist(new Skill(1, " "));
                session.flush();
            });
            assertEquals("name", e.getConstraintViolations().iterator().next().getPropertyPath().toString());
            // An entity that only inherits its constraints is checked too.
            session.clear();
            e = assertThrows(ConstraintViolationException.class, () -> {
                // The no-argument Contract constructor leaves tenantId unset, and the violation is
                // reported on that property.
                session.persist(new Contract());
                session.flush();
            });
            assertEquals("tenantId", e.getConstraintViolations().iterator().next().getPropertyPath().toString());
        } finally {
            transactionManager.rollback();
        }
    }
}
