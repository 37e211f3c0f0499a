#!/usr/bin/env bash
# Prepara o banco do programa: instala o MariaDB se faltar, inicia-o em localhost:3306,
# dá ao root a senha de factory.ConnectionFactory e carrega jogadores.sql. Pode rodar de novo.
set -e
cd "$(dirname "$0")"
if ! command -v mariadbd >/dev/null; then
	apt-get update
	DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi
if ! mariadb-admin ping --silent >/dev/null 2>&1; then
	mkdir -p /run/mysqld
	chown mysql: /run/mysqld
	mariadbd --user=mysql >/tmp/mariadbd.log 2>&1 &
	for i in $(seq 60); do mariadb-admin ping --silent >/dev/null 2>&1 && break; sleep 1; done
fi
senha=$(sed -n 's/.*String senha = "\(.*\)";/\1/p' ../src/main/java/factory/ConnectionFactory.java)
mariadb -e "ALTER USER root@localhost IDENTIFIED VIA unix_socket OR mysql_native_password USING PASSWORD('$senha')"
mariadb < jogadores.sql
