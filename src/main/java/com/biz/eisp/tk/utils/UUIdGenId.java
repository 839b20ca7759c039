package com.biz.eisp.tk.utils;

import java.util.UUID;

import tk.mybatis.mapper.genid.GenId;

/**
 * Key generator for {@code @KeySql(genId = UUIdGenId.class)}: a 32-character UUID without dashes.
 */
public class UUIdGenId implements GenId<String> {

    @Override
    public String genId(String table, String column) {
        // table and column are ignored. The 36-character UUID loses its 4 dashes, leaving 32 hex
        // characters.
        return UUID.randomUUID().toString().replace("-", "");
    }
}
