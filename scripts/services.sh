#!/usr/bin/env bash
# Starts MariaDB and Redis on localhost (when they are not up yet) and creates the database
# `eisp` with its user eisp/eisp. Used by .ci/run and before the start command (README).
set -euo pipefail

# the SQL in the files names its tables in upper and lower case alike
if [ -d /etc/mysql/mariadb.conf.d ] && [ ! -f /etc/mysql/mariadb.conf.d/60-eisp.cnf ]; then
  printf '[mysqld]\nlower_case_table_names = 1\n' > /etc/mysql/mariadb.conf.d/60-eisp.cnf
  mysqladmin -uroot shutdown 2>/dev/null || true
  sleep 2
fi
if ! mysqladmin ping --silent >/dev/null 2>&1; then
  mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld 2>/dev/null || true
  (mysqld_safe --user=mysql >/tmp/mariadb.log 2>&1 &)
  for _ in $(seq 1 60); do mysqladmin ping --silent >/dev/null 2>&1 && break; sleep 1; done
fi
if ! redis-cli ping >/dev/null 2>&1; then
  redis-server --daemonize yes --bind 127.0.0.1 --port 6379 --dir /tmp >/dev/null
  for _ in $(seq 1 30); do redis-cli ping >/dev/null 2>&1 && break; sleep 1; done
fi

mysql -uroot <<'SQL'
CREATE DATABASE IF NOT EXISTS eisp DEFAULT CHARACTER SET utf8mb4 COLLATE utf8mb4_general_ci;
CREATE USER IF NOT EXISTS 'eisp'@'localhost' IDENTIFIED BY 'eisp';
CREATE USER IF NOT EXISTS 'eisp'@'127.0.0.1' IDENTIFIED BY 'eisp';
GRANT ALL PRIVILEGES ON eisp.* TO 'eisp'@'localhost';
GRANT ALL PRIVILEGES ON eisp.* TO 'eisp'@'127.0.0.1';
FLUSH PRIVILEGES;
SQL
