CREATE TABLE tbazan (id INTEGER PRIMARY KEY, link TEXT NOT NULL, exist INTEGER NOT NULL DEFAULT 0);
INSERT INTO tbazan (id, link, exist) VALUES (1, 'http://s1.downloads.example/azan/1.mp3', 0);
INSERT INTO tbazan (id, link, exist) VALUES (2, 'http://s1.downloads.example/azan/2.mp3', 0);
INSERT INTO tbazan (id, link, exist) VALUES (3, 'http://s1.downloads.example/azan/3.mp3', 0);
INSERT INTO tbazan (id, link, exist) VALUES (4, 'http://s1.downloads.example/azan/4.mp3', 0);
INSERT INTO tbazan (id, link, exist) VALUES (5, 'http://s1.downloads.example/azan/5.mp3', 0);
