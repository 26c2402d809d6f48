/*
 * Stand-in for the SolverManagerConfig type of the solver library, which this project may not use. It holds
 * nothing: the program only registers an instance as a bean, under the id that the static bean
 * step names.
 */
package solver;

public class SolverManagerConfig {
}
