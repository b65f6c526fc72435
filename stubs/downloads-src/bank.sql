-- Source of the stand-in's downloads/bank.db: sqlite3 stubs/downloads/bank.db < stubs/downloads-src/bank.sql
CREATE TABLE tbl_sooat(name TEXT, adieh TEXT, link TEXT, id_matn INTEGER);
CREATE TABLE Lines(_id INTEGER PRIMARY KEY, L_M_id INTEGER, L_type INTEGER, L_text TEXT, L_Translate TEXT);
INSERT INTO tbl_sooat SELECT r.column1, d.column1, 'http://s1.downloads.example/doa/' || r.column2 || '-' || d.column2 || '.mp3', d.column3 FROM (VALUES
('حاج منصور ارضی', 1), ('محسن فرهمند آزاد', 2), ('سید مهدی میرداماد', 3), ('حاج میثم مطیعی ', 4),
('حاج مهدی منصوری', 5), ('حاج مهدی سماواتی', 6), ('حاج سعید حدادیان', 7), ('حاج مهدی صدقی', 8),
('حاج علیرضا بکایی', 9), ('حاج سید قاسم موسوی قهار', 10), ('الشیخ باقر المقدسی', 11), ('حاج ملاباسم کربلایی', 12)
) AS r, (VALUES ('دعای کمیل', 'komeil', 1), ('دعای توسل', 'tavassol', 2)) AS d;
INSERT INTO Lines(L_M_id, L_type, L_text, L_Translate) VALUES
(1, 2, 'دعای کمیل', ''),
(1, 1, 'اللهم إني أسألك برحمتك التي وسعت كل شيء', 'خدایا از تو می خواهم به رحمتت که همه چیز را فرا گرفته است'),
(1, 3, 'این دعا را شب های جمعه بخوانید', ''),
(1, 1, 'وبقوتك التي قهرت بها كل شيء', 'و به نیرویت که با آن بر همه چیز چیره گشته ای'),
(2, 2, 'دعای توسل', ''),
(2, 1, 'اللهم إني أسألك وأتوجه إليك', 'خدایا از تو می خواهم و به سوی تو رو می آورم'),
(2, 3, 'سپس بگویید', ''),
(2, 1, 'بنبيك نبي الرحمة محمد', 'به پیامبرت، پیامبر رحمت، محمد');
