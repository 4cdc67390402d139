// Stand-in for the Ogury Presage ad SDK's Presage, which no registry here serves: only the members the bridges call.
package io.presage;

public class Presage {
    private static final Presage INSTANCE = new Presage();

    public static Presage getInstance() {
        return INSTANCE;
    }
}
