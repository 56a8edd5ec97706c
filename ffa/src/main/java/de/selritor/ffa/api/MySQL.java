/*
 * Holds one JDBC connection to MySQL on port 3306, opened once in the constructor, and runs raw
 * SQL strings on it for other classes.
 */
package de.selritor.ffa.api;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class MySQL {

    private Connection con;

    public MySQL(String host, String database, String user, String password) {
        try {
            con = DriverManager.getConnection("jdbc:mysql://" + host + ":3306/" + database, user, password);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void update(String qry) {
        try (Statement st = con.createStatement()) {
            st.executeUpdate(qry);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public ResultSet getResult(String qry) throws SQLException {
        Statement st = con.createStatement();
        // The statement closes itself once the caller closes the returned result set, as the
        // try-with-resources blocks in StatsAPI do.
        st.closeOnCompletion();
        return st.executeQuery(qry);
    }
}
