-- Columns the sfa mapper SQL and entities read that the earlier files lack (runs after them).
ALTER TABLE ts_order_item ADD COLUMN IF NOT EXISTS unit varchar(255);
ALTER TABLE ts_order_item ADD COLUMN IF NOT EXISTS num int;
ALTER TABLE ts_order ADD COLUMN IF NOT EXISTS terminal_code varchar(255);
ALTER TABLE ts_order ADD COLUMN IF NOT EXISTS terminal_name varchar(255);
ALTER TABLE ts_order ADD COLUMN IF NOT EXISTS remarks varchar(255);
