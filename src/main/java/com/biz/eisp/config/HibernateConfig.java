package com.biz.eisp.config;

import java.util.Properties;

import javax.sql.DataSource;

import org.hibernate.SessionFactory;
import org.hibernate.boot.model.naming.CamelCaseToUnderscoresNamingStrategy;
import org.hibernate.boot.model.naming.Identifier;
import org.hibernate.engine.jdbc.env.spi.JdbcEnvironment;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.orm.hibernate5.HibernateTransactionManager;
import org.springframework.orm.hibernate5.LocalSessionFactoryBean;

/**
 * The Hibernate SessionFactory of the older line (017_eisp: BaseDao, BaseService and the entities
 * that extend IdEntity), on the program's DataSource.
 * <p>
 * Only the packages of the older line's entities are scanned: classes of the newer line carry
 * {@code @Entity} for tk.mybatis without an {@code @Id} (e.g. TmCustProductEntity) and must stay out.
 * Hibernate never creates or alters tables: the schema is in src/main/resources/db.
 * <p>
 * The one transaction manager of the program is a HibernateTransactionManager on the same DataSource:
 * it binds the JDBC connection of its transaction too, so MyBatis mappers, JdbcTemplate and Activiti
 * run in the same transactions as before.
 */
@Configuration
public class HibernateConfig {

    /** packages of the older line's Hibernate entities */
    static final String[] ENTITY_PACKAGES = {
            "com.biz.eisp.base.common.identity",
            "com.biz.eisp.base.core.entity",
            "com.biz.eisp.mdm",
            "com.biz.eisp.log.entity",
            "com.biz.eisp.login.entity",
            "com.biz.eisp.activiti.designer",
            "com.biz.eisp.activiti.demo.entity",
            "com.biz.eisp.generatednum.num.entity",
    };

    @Bean
    public LocalSessionFactoryBean sessionFactory(DataSource dataSource,
            @Value("${eisp.hibernate.dialect:org.hibernate.dialect.MySQL57Dialect}") String dialect,
            @Value("${eisp.hibernate.show-sql:false}") String showSql) {
        LocalSessionFactoryBean factory = new LocalSessionFactoryBean();
        factory.setDataSource(dataSource);
        factory.setPackagesToScan(ENTITY_PACKAGES);
        factory.setPhysicalNamingStrategy(new TableNameKeepingNamingStrategy());
        Properties properties = new Properties();
        properties.setProperty("hibernate.dialect", dialect);
        properties.setProperty("hibernate.hbm2ddl.auto", "none");
        properties.setProperty("hibernate.show_sql", showSql);
        // Inserts and updates are sent to the database in batches of up to 20 statements.
        properties.setProperty("hibernate.jdbc.batch_size", "20");
        factory.setHibernateProperties(properties);
        return factory;
    }

    @Bean
    @Primary
    public HibernateTransactionManager transactionManager(SessionFactory sessionFactory, DataSource dataSource) {
        HibernateTransactionManager transactionManager = new HibernateTransactionManager(sessionFactory);
        // Exposes the transaction's connection to JDBC users of this same DataSource (MyBatis,
        // JdbcTemplate, Activiti).
        transactionManager.setDataSource(dataSource);
        return transactionManager;
    }

    /**
     * Columns: camelCase property names become snake_case (explicit {@code @Column} names stay as
     * written, lower-cased). Tables keep the name of {@code @Table} as written, since MariaDB table
     * names are case-sensitive and the schema creates some in capitals (TM_WARE_POSITION).
     */
    public static class TableNameKeepingNamingStrategy extends CamelCaseToUnderscoresNamingStrategy {

        @Override
        public Identifier toPhysicalTableName(Identifier name, JdbcEnvironment jdbcEnvironment) {
            // Returned unchanged, with no underscores inserted and no lower-casing, so
            // TM_WARE_POSITION stays as written.
            return name;
        }
    }
}
